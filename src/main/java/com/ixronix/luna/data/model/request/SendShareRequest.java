/*
 * Pairs a user id and a car id for a share request, sent as user_id and car_id.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendShareRequest {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("car_id")
    private String carId;

    public SendShareRequest(String userId, String carId) {
        this.userId = userId;
        this.carId = carId;
    }
}
