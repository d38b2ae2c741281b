/*
 * A stand-in for the licence SDK's LicenseManager (app.license.LicenseManager), which is not published.
 * It asks the licence server through LicenseApi and keeps only what the server grants; no key is made here.
 * The licence server stand-in refuses every request, so hasValidLicense stays false.
 */
package app.license;

import android.content.Context;
import android.content.SharedPreferences;

import app.license.api.ApiClient;
import app.license.api.LicenseApi;

import com.tortafen.aes.model.AccessTokenInput;
import com.tortafen.aes.model.AccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LicenseManager {
    private static final String PREFS = "app.license";
    private static final String KEY_TOKEN = "accessToken";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_LIMIT = "limit";

    private static LicenseManager instance;

    private final Context context;

    private LicenseManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LicenseManager getInstance(Context context) {
        if (instance == null) {
            instance = new LicenseManager(context);
        }
        return instance;
    }

    public static boolean hasValidLicense(Context context) {
        String token = prefs(context).getString(KEY_TOKEN, null);
        return token != null && !token.isEmpty();
    }

    public static int getLicenseDuration(Context context) {
        return prefs(context).getInt(KEY_DURATION, 0);
    }

    public static long getLicenseLimit(Context context) {
        return prefs(context).getLong(KEY_LIMIT, 0L);
    }

    public void verifyLicense(String appId, String deviceId, final Callback<AccessTokenResponse> callback) {
        LicenseApi api = ApiClient.getClient().create(LicenseApi.class);
        api.verifyLicense(new AccessTokenInput(appId, deviceId)).enqueue(new Callback<AccessTokenResponse>() {
            @Override
            public void onResponse(Call<AccessTokenResponse> call, Response<AccessTokenResponse> response) {
                AccessTokenResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getAccessToken() != null) {
                    prefs(context).edit().putString(KEY_TOKEN, body.getAccessToken()).apply();
                }
                if (callback != null) {
                    callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<AccessTokenResponse> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(call, throwable);
                }
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
