package com.tortafen.engine.sdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f1200e9;

        private string() {
        }
    }
}
