package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendWarrantyPlantRequest {

    @SerializedName("user_id")
    private String userId;

    private String name;

    private String address;

    public SendWarrantyPlantRequest(String userId, String name, String address) {
        this.userId = userId;
        this.name = name;
        this.address = address;
    }
}
