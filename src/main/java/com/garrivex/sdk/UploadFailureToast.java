/*
 * Runnable that shows a short toast reading Upload failure: followed by the HTTP status code,
 * using the context of the kit held by the owning upload callback.
 */
package com.garrivex.sdk;

import android.widget.Toast;

import retrofit2.Response;

public class UploadFailureToast implements Runnable {
    public final IMKit.UploadRequestCallback owner;
    public final Response response;

    public UploadFailureToast(IMKit.UploadRequestCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    public void run() {
        Toast.makeText(this.owner.kit.context, "Upload failure: " + this.response.code(), Toast.LENGTH_SHORT).show();

    }
}
