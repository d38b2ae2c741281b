/*
 * Pairs a user id with a name; Gson writes the id under user_id and the name under name.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendClickEntryMenuRequest {

    @SerializedName("user_id")
    private String userId;

    private String name;

    public SendClickEntryMenuRequest(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }
}
