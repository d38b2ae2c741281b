package com.garrivex.apprtc.util;

/**
 * Helpers for the call classes' log lines.
 */
public final class AppRTCUtils {
    private AppRTCUtils() {
    }

    public static String getThreadInfo() {
        return "@[name=" + Thread.currentThread().getName() + ", id=" + Thread.currentThread().getId() + "]";
    }
}
