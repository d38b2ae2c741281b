/*
 * Lets a page ask its host to start the parking set flow.
 */
package com.ixronix.luna.ui.smart_parking;

public interface SmartParkingCallback {
    void onParkingSetRequested();
}
