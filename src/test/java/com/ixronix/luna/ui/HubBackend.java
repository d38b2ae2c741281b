package com.ixronix.luna.ui;

import android.os.Looper;


import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.app.AppBackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * One replacement app backend for the start and hub tests. AppApiManager keeps the address it was
 * built with, so the backend is started once and kept for the whole run.
 */
final class HubBackend {

    private HubBackend() {
    }

    static AppBackendServer get() throws Exception {
        return AppBackendServer.shared();
    }

    /** Runs the main looper (and its delayed tasks) until done, while background calls finish. */
    static void pump(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
