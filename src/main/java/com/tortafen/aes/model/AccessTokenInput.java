/*
 * Gson request body with the app id and device id under fixed JSON keys; @Keep keeps the class
 * through code shrinking.
 */
package com.tortafen.aes.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AccessTokenInput {
    @SerializedName("appId") private String appId;
    @SerializedName("deviceId") private String deviceId;

    public AccessTokenInput(String appId, String deviceId) {
        this.appId = appId;
        this.deviceId = deviceId;
    }
}
