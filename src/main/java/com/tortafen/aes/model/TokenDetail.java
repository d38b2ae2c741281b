/*
 * Read-only Gson model of a token's details: app and device ids, expiry, source id and vType.
 */
package com.tortafen.aes.model;

import com.google.gson.annotations.SerializedName;

public class TokenDetail {
    @SerializedName("appId") private String appId;
    @SerializedName("deviceId") private String deviceId;
    /**
     * Boxed Long, so an absent key stays null rather than 0; callers must check for null, while
     * vType falls back to 0.
     */
    @SerializedName("expires") private Long expires;
    @SerializedName("sourceId") private Long sourceId;
    @SerializedName("vType") private int vType;

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Long getExpires() {
        return expires;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public int getVType() {
        return vType;
    }
}
