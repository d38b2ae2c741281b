/*
 * Gson response model exposing the access token and the value under the JSON key "IV"; session is
 * read from a "session" key.
 */
package com.tortafen.aes.model;

import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse {
    @SerializedName("accessToken") private String accessToken;
    @SerializedName("IV") private String iv;
    private TokenMeta session;

    public String getAccessToken() {
        return accessToken;
    }

    public String getIv() {
        return iv;
    }
}
