/*
 * Carries an Apple sign-in code, access token, device token, login type and an optional event id,
 * all set once in the constructor.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class AppleLoginRequest {

    private String code;
    private String mobile_token;
    private Integer event_id;
    private String type;
    /**
     * Gson sends the Apple access token under the key token, not under the field name.
     */
    @SerializedName("token")
    private String appleAccessToken;


    public AppleLoginRequest(String code, String mobile_token, String appleAccessToken, String type, Integer event_id) {
        this.code = code;
        this.mobile_token = mobile_token;
        this.appleAccessToken = appleAccessToken;
        this.type = type;
        this.event_id = event_id;
    }
}
