package com.garrivex.apprtc;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Share of CPU time in use between two readings of /proc/stat.
 */
public class CpuMonitor {
    private static final String TAG = "CpuMonitor";
    private long lastIdle;
    private long lastTotal;

    public CpuMonitor(Context context) {
        sample();
    }

    /**
     * Percent of CPU time used since the previous call, or -1 when /proc/stat can't be read.
     */
    public int getCpuUsageCurrent() {
        long idle = lastIdle;
        long total = lastTotal;
        if (!sample() || lastTotal == total) {
            return -1;
        }
        return (int) (100 * (1 - (double) (lastIdle - idle) / (lastTotal - total)));
    }

    private boolean sample() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String[] fields = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < fields.length; i++) {
                total += Long.parseLong(fields[i]);
            }
            lastIdle = Long.parseLong(fields[4]);
            lastTotal = total;
            return true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot read /proc/stat", e);
            return false;
        }
    }
}
