/*
 * Groups static helpers for dates, location and device checks. Date text goes through a few shared
 * static SimpleDateFormat instances, and the parse methods turn bad or null input into null
 * instead of throwing. The location part computes distances, checks providers, permissions and
 * Play services, and starts fused location updates only after the device location settings pass a
 * check.
 */
package com.ixronix.luna.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class DateLocationUtils {
    /**
     * The value exceeds the int maximum of 2147483647, so it is held as a long.
     */
    public static final long THIRTY_DAYS_MILLIS = Long.valueOf("2592000000").longValue();
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy 年 M 月", Locale.getDefault());
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Location.distanceBetween writes metres into results[0]; dividing by 1000 and formatting to
     * two decimals rounds to kilometres, so 1234.5 m gives 1.2345 and then 1.23. Locale.US keeps a
     * dot as the decimal separator so parseDouble can read the text back.
     */
    public static Double distanceKm(Double lat1, Double lon1, Double lat2, Double lon2) {
        if (lat1 == null || lon1 == null || lat2 == null || lon2 == null) {
            return null;
        }
        float[] results = new float[1];
        Location.distanceBetween(lat1.doubleValue(), lon1.doubleValue(), lat2.doubleValue(), lon2.doubleValue(), results);
        try {
            return Double.valueOf(Double.parseDouble(String.format(Locale.US, "%1.2f", Float.valueOf(results[0] / 1000.0f))));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null text makes parse throw NullPointerException, which is caught with ParseException so
     * both give null.
     */
    public static Date parseDateTime(String text) {
        try {
            return dateTimeFormat.parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date parseDate(String text) {
        try {
            return dateFormat.parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date parseTime(String text) {
        try {
            return timeFormat.parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    // Builds a pseudo device id from build properties and the device serial
    public static String deviceId() {
        String buildInfo;
        if (Build.VERSION.SDK_INT >= 21) {
            // Each digit is one Build string's length modulo 10, so a model name of 12 characters
            // adds 2; API 21 and later use the count of supported ABIs in place of the CPU_ABI
            // length.
            buildInfo = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.SUPPORTED_ABIS.length % 10) + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);
        } else {
            buildInfo = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);
        }
        try {
            // SERIAL is read by reflection; if that fails or the value is null, the catch uses a
            // fixed constant for the low half, so the id then depends only on the build digits.
            String serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID((long) buildInfo.hashCode(), (long) serial.hashCode()).toString();
        } catch (Exception e) {
            return new UUID((long) buildInfo.hashCode(), (long) -905839116).toString();
        }
    }

    // Checks the location settings first and only then starts the updates
    @SuppressLint({"MissingPermission"})
    public static void requestLocation(Context context, boolean singleUpdate, boolean highAccuracy, FusedLocationProviderClient client, LocationCallback callback) {
        // 100 and 102 are LocationRequest's high accuracy and balanced power priority values.
        int priority = 100;
        if (!highAccuracy) {
            priority = 102;
        }
        // Updates are asked for every 3 seconds but may come every second; a single-update request
        // stops after the first fix.
        LocationRequest locationRequest = LocationRequest.create().setPriority(priority).setInterval(3000L).setFastestInterval(1000L);
        if (singleUpdate) {
            locationRequest.setNumUpdates(1);
        }
        LocationSettingsRequest.Builder addLocationRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        LocationServices.getSettingsClient(context).checkLocationSettings(addLocationRequest.build()).addOnCompleteListener(task -> {
            try {
                // A failed settings check is rethrown as ApiException and swallowed, so no updates
                // start and the callback is never called.
                task.getResult(ApiException.class);
                if (client != null) {
                    client.requestLocationUpdates(locationRequest, callback, null);
                }
            } catch (ApiException e) {
            }
        });
    }

    public static boolean isAndroidQOrLater() {
        if (Build.VERSION.SDK_INT >= 29) {
            return true;
        }
        return false;
    }

    public static boolean isNougatOrLater() {
        if (Build.VERSION.SDK_INT >= 24) {
            return true;
        }
        return false;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gpsEnabled = true;
        boolean networkEnabled = false;
        try {
            gpsEnabled = locationManager.isProviderEnabled("gps");
            networkEnabled = locationManager.isProviderEnabled("network");
        } catch (Exception e) {
        }
        // Both GPS and network providers must be on; an exception while checking leaves
        // networkEnabled false, which also gives false.
        if (!gpsEnabled || !networkEnabled) {
            return false;
        }
        return true;
    }

    public static boolean hasLocationPermission(Context context) {
        // Both fine and coarse location must be granted; 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return false;
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static boolean isPlayServicesAvailable(Context context) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            return true;
        }
        return false;
    }

    public static String formatDateTime(Date date) {
        if (date == null) {
            return null;
        }
        return dateTimeFormat.format(date);
    }

    // Keeps the date part of a "yyyy-MM-dd..." string and uses dots as separators
    public static String shortenDate(String date) {
        if (date == null || date.isEmpty()) {
            return date;
        }
        // Strings shorter than ten characters come back unchanged; longer ones are cut without
        // checking that they hold a date.
        if (date.length() < 10) {
            return date;
        }
        return date.substring(0, 10).replace("-", ".");
    }

    /**
     * Parses value with fromPattern and reformats it with toPattern on the caller's own formatter,
     * whose pattern changes as a side effect: it ends on toPattern after success and on
     * fromPattern after a parse failure. Any null or empty argument, or an unparseable value,
     * gives an empty string rather than null.
     */
    public static String convertDateFormat(SimpleDateFormat format, String fromPattern, String toPattern, String value) {
        Date date;
        String empty = "";
        if (format == null || fromPattern == null || fromPattern.isEmpty() || toPattern == null || toPattern.isEmpty() || value == null || value.isEmpty()) {
            return empty;
        }
        format.applyPattern(fromPattern);
        try {
            date = format.parse(value);
        } catch (ParseException e) {
            date = null;
        }
        if (date == null) {
            return empty;
        }
        format.applyPattern(toPattern);
        return format.format(date);
    }

    public static String formatDate(SimpleDateFormat format, Date date) {
        if (date == null) {
            return null;
        }
        return format.format(date);
    }

    public static String formatDashDate(Date date) {
        if (date == null) {
            return null;
        }
        return dateFormat.format(date);
    }

    public static String formatSlashDate(Date date) {
        if (date == null) {
            return null;
        }
        return slashDateFormat.format(date);
    }
}
