/*
 * Pairs a user id, sent as user_id, with a name string in one request body.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendWarrantyMenuRequest {

    @SerializedName("user_id")
    private String userId;

    private String name;

    public SendWarrantyMenuRequest(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }
}
