/*
 * Holds a user id, a city and a dist string; only the id is renamed, to user_id, when Gson
 * serializes it.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendSearchCarWashRequest {

    @SerializedName("user_id")
    private String userId;

    private String city;

    private String dist;

    public SendSearchCarWashRequest(String userId, String city, String dist) {
        this.userId = userId;
        this.city = city;
        this.dist = dist;
    }
}
