package com.tortafen.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.HandlerThread;

import java.util.List;

/**
 * Receives GPS updates on a background thread and keeps the last known location.
 */
public final class LocationTracker {

    /**
     * This is a singleton. Once created, its thread and listener stay registered, since nothing
     * here stops them.
     */
    private static LocationTracker instance;
    private HandlerThread locationThread;
    private LocationManager locationManager;
    /**
     * This is static and shared. It is written on the LocationThread and read from any thread.
     */
    private static Location lastLocation;

    private LocationTracker(Context context, LocationListener listener) {
        // Location thread init:
        locationThread = new HandlerThread("LocationThread");
        // The thread is started first because its looper receives the location callbacks.
        locationThread.start();

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        requestGpsUpdates(listener);
    }

    static LocationTracker getInstance(Context context, LocationListener listener) {
        if (instance == null) {
            instance = new LocationTracker(context, listener);
        }
        return instance;
    }

    /**
     * Check the last gps updated time,
     * more than 10 seconds we think GPS is not ready.
     * @return true for GPS fix available, false means gps unavailable.
     */
    public static boolean isLocationFresh() {
        // A fix stays fresh for 10 s: 10000 ms old counts as fresh, 10001 ms does not. getTime is
        // compared with the device clock.
        return lastLocation != null && System.currentTimeMillis() - lastLocation.getTime() <= 10000;
    }

    static void setLastLocation(Location location) {
        lastLocation = location;
    }

    public static Location getLastLocation() {
        return lastLocation;
    }

    /**
     * The caller must already hold location permission. The lint warning is only silenced here.
     */
    @SuppressLint("MissingPermission")
    private void requestGpsUpdates(LocationListener listener) {
        //noinspection ConstantConditions
        List<String> pList = locationManager.getAllProviders();
        // Only the GPS provider is registered, every 1000 ms with no minimum distance. Without it,
        // no updates ever arrive.
        for (String provider : pList) {
            if (provider != null && provider.equals(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(provider, 1000, 0f, listener, locationThread.getLooper());
            }
        }
    }
}
