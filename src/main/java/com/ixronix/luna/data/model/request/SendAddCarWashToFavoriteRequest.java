package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendAddCarWashToFavoriteRequest {

    @SerializedName("user_id")
    private String userId;

    private String city;

    private String name;

    public SendAddCarWashToFavoriteRequest(String userId, String city, String name) {
        this.userId = userId;
        this.city = city;
        this.name = name;
    }
}
