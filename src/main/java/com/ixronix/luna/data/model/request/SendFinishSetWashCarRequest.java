/*
 * Groups a user id, city, name and plan into one request body; only the id is renamed, to user_id,
 * and the rest keep their field names as keys.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendFinishSetWashCarRequest {

    @SerializedName("user_id")
    private String userId;

    private String city;

    private String name;

    private String plan;

    public SendFinishSetWashCarRequest(String userId, String city, String name, String plan) {
        this.userId = userId;
        this.city = city;
        this.name = name;
        this.plan = plan;
    }
}
