/*
 * Callback that receives the IMKit instance once initialization is reported.
 */
package com.garrivex.sdk;

public interface IMInitListener {

    void onIMKitInitialized(IMKit kit);
}
