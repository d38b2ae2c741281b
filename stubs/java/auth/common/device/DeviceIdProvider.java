/*
 * A stand-in for the device-id helper auth.common.device.DeviceIdProvider, which is not published:
 * the id the speed-trap engine sends with its licence check (the device's ANDROID_ID).
 */
package auth.common.device;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
