package com.tortafen.sdk.speedtrap;

import androidx.annotation.Keep;

/**
 * Binds to the native KwEngineDetect library, which is loaded when this class is first
 * initialised. It exposes two native calls: init, which takes a path, and detect, which takes
 * position, zoom, bearing and speed and fills the SpeedTrap passed to it. The int constants name
 * six camera type codes, numbered 0 to 5.
 */
@Keep
public class KwEngineApi {
    static {
        System.loadLibrary("KwEngineDetect");
    }

    public static final int KWT_NET_CAMERA_TYPE_FIXED = 0;
    public static final int KWT_NET_CAMERA_TYPE_MOBILE = 1;
    public static final int KWT_NET_CAMERA_TYPE_DISTANCE = 2;
    public static final int KWT_NET_CAMERA_TYPE_RED_LIGHT = 3;
    public static final int KWT_NET_CAMERA_TYPE_SECTION_START = 4;
    public static final int KWT_NET_CAMERA_TYPE_SECTION_END = 5;

    public static native boolean init(String path);

    public static native boolean detect(double lat,
                                        double lon,
                                        double zoom,
                                        double bearing,
                                        double speed,
                                        SpeedTrap result);
}
