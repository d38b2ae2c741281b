package com.tortafen.engine.tmc;

import android.annotation.SuppressLint;
import android.location.Location;

/**
 * Turns an Android Location into a TmcRecord of hex-encoded text fields, then joins a record's
 * fields into one comma-separated line for upload. createRecord runs when a fix is collected.
 * formatRecord runs later, when a batch is built, and adds a time in seconds and the hex form of
 * the base value. Coordinates go through MicroPoint, so each one is its degree value times one
 * million, written in uppercase hex.
 */
class TmcFormatter {
    static String TAG = "TmcUploadThreadHelper";

    static final long UTC_OFFSET_SECONDS = 8 * 60 * 60;
    /**
     * formatRecord compares millisecond stamps against this value, and a stamp that is not above
     * it falls through to the next time source.
     */
    static final long EPOCH_START = 1420070400;

    @SuppressLint("DefaultLocale")
    private static String formatLocation(Location loc, int scx) {
        MicroPoint microPoint = new MicroPoint(loc.getLatitude(), loc.getLongitude());
        int x = microPoint.getX();
        int y = microPoint.getY();
        // Location speed is in metres per second and is converted to km/h, then truncated, so 10
        // m/s gives 36, written as 24 in hex.
        int speed = (int) (loc.getSpeed() * TmcUploadThread.MS_TO_KMH);

        // The four hex fields are latitude, longitude, scx and speed. A negative int prints as
        // two's-complement hex, so -1 appears as FFFFFFFF.
        return String.format("%X,%X,%X,%X", x, y, scx, speed);
    }

    @SuppressLint("DefaultLocale")
    private static String toHexLong(long value) {
        return String.format("%X", value);
    }

    @SuppressLint("DefaultLocale")
    private static String toHexInt(int value) {
        return String.format("%X", value);
    }

    // Uses the fix time if valid, else the stored elapsed stamp, else the current time.
    static String formatRecord(TmcRecord record, long baseElapsed) {
        String host;
        String tmcTime;
        Long ts = record.time;
        Long elapsed = record.elapsedRealtime;

        // Both stamps are compared as milliseconds. Whichever branch runs, only the source of the
        // seconds value changes, and the record layout stays the same.
        if (ts > EPOCH_START) {
            host = "" + toSeconds(ts);
            tmcTime = buildRecord(record, host, baseElapsed);
        } else if (elapsed > EPOCH_START) {
            host = "" + toSeconds(elapsed);
            tmcTime = buildRecord(record, host, baseElapsed);
        } else {
            tmcTime = "" + toSeconds(System.currentTimeMillis());
            tmcTime = buildRecord(record, tmcTime, baseElapsed);
        }

        return tmcTime;
    }

    private static String buildRecord(TmcRecord record, String hostTime, long baseElapsed) {
        // Fields in order: position (lat, lon, 0, speed), seconds, the scx code, bearing (lat,
        // lon, angle), then baseElapsed in hex. A null bearing is concatenated as the text null.
        String recordToSend = record.position + "," + hostTime + "," + record.code + "," + record.bearing + "," + toHexLong(baseElapsed);
        return recordToSend;
    }

    private static String toSeconds(long value) {
        String ret = "";

        try {
            long val = value;
            // Integer division drops the milliseconds, so 12345 becomes 12.
            ret = String.valueOf(val / 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    @SuppressLint("DefaultLocale")
    private static String formatBearing(Location loc) {
        String ret = null;

        try {
            MicroPoint microPoint = new MicroPoint(loc.getLatitude(), loc.getLongitude());
            int x = microPoint.getX();
            int y = microPoint.getY();
            // The bearing is truncated to whole degrees, so 271.9 becomes 271, written as 10F.
            int angle = (int) loc.getBearing();

            ret = String.format("%X,%X,%X", x, y, angle);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    static TmcRecord createRecord(Location location, int scx, long elapsedRealtime) {
        TmcRecord record = new TmcRecord();
        record.elapsedRealtime = elapsedRealtime;
        // The third position field is always 0 here, because the real scx is stored separately in
        // code.
        record.position = formatLocation(location, 0);
        record.code = toHexInt(scx);
        // This is the fix time in milliseconds. formatRecord falls back to other sources when it
        // is not above EPOCH_START.
        record.time = location.getTime();
        record.bearing = formatBearing(location);

        return record;
    }

    /**
     * Returns its argument unchanged. The upload thread passes its type through this to get the
     * scx code.
     */
    static int identity(int value) {
        return value;
    }

}
