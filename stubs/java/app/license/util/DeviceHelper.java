/*
 * A stand-in for the licence SDK's DeviceHelper (app.license.util.DeviceHelper), which is not published:
 * the device id sent with trace uploads, and whether the device can upload now (a connected network).
 */
package app.license.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public final class DeviceHelper {
    private DeviceHelper() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean canUpload(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
