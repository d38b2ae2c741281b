/*
 * Listener with one method, called with an IMError describing a failure.
 */
package com.garrivex.sdk;

public interface IMKitMonitor {

    void onError(IMError error);
}
