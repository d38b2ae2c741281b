/*
 * Pairs a user id, written as user_id, with a name string in one request.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SentAssistantMenuRequest {

    @SerializedName("user_id")
    private String userId;

    private String name;

    public SentAssistantMenuRequest(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }
}
