package com.tortafen.engine.tmc;

import android.content.Context;

import app.license.api.ApiClient;
import app.license.api.LicenseApi;
import app.license.util.DeviceHelper;

import java.io.IOException;

import retrofit2.Call;

/**
 * Sends one batch string without blocking the caller: each call starts a new thread that wraps the
 * payload and device id in a TmcUploadBody. That thread then posts the body to uploadStaticEpoch
 * with a blocking Retrofit call. The response code is read and discarded, and an IOException is
 * caught with no further action.
 */
class TmcUploader {

    static void upload(final Context context, final String payload) {
        new Thread(new Runnable() {
            public void run() {
                String deviceId = DeviceHelper.getDeviceId(context);
                TmcUploadBody body = new TmcUploadBody(payload, deviceId);

                LicenseApi api = ApiClient.getClient().create(LicenseApi.class);

                Call<Object> call = api.uploadStaticEpoch(body);
                try {
                    call.execute().code();

                }catch (IOException ioex){

                }
            }
        }).start();
    }
}
