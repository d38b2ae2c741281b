package com.garrivex.apprtc;

import android.app.Activity;
import android.util.Log;

/**
 * Logs an uncaught exception with the activity it happened under, then hands it to the handler
 * that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "AppRTCMobileActivity";
    private final Activity activity;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Activity activity) {
        this.activity = activity;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e(TAG, "Fatal error in " + activity.getClass().getSimpleName() + " on " + thread.getName(), e);
        if (previousHandler != null && previousHandler != this) {
            previousHandler.uncaughtException(thread, e);
        }
    }
}
