/*
 * Pairs a user id, sent as user_id, with one preference value held as a string.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendUpdatePreferenceRequest {

    @SerializedName("user_id")
    private String userId;

    private String value;

    public SendUpdatePreferenceRequest(String userId, String value) {
        this.userId = userId;
        this.value = value;
    }
}
