/*
 * Pairs a user id with a name; Gson renames only the id, to user_id.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendWashCarMenuRequest {

    @SerializedName("user_id")
    private String userId;

    private String name;

    public SendWashCarMenuRequest(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }
}
