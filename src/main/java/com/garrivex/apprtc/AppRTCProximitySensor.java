package com.garrivex.apprtc;

import org.webrtc.ThreadUtils;

/**
 * Proximity sensor of a call. Only its thread checker is used while the call stops.
 */
public class AppRTCProximitySensor {
    public final ThreadUtils.ThreadChecker threadChecker = new ThreadUtils.ThreadChecker();
}
