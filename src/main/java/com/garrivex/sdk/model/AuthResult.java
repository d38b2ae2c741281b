/*
 * Read-only result of an authentication call as parsed by Gson: an auth type, a token, its
 * expiration date and an id. There are no setters, so values come only from deserialization.
 */
package com.garrivex.sdk.model;

import com.google.gson.annotations.SerializedName;
import com.garrivex.sdk.IMKit;

import java.util.Date;

public class AuthResult {
    @SerializedName("authType")
    private String authType;
    @SerializedName("token")
    private String token;
    /**
     * How the date text is parsed depends on the date settings of the Gson that reads it.
     */
    @SerializedName("expirationDate")
    private Date expirationDate;
    @SerializedName("id")
    private String id;

    public String getAuthType() {
        return authType;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
    @Override
    public String toString(){
        return IMKit.gsonBuilder.toJson(this);
    }
}
