/*
 * Carries a user id and a car id, which Gson writes under the keys user_id and car_id.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendAddCarToFavoriteRequest {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("car_id")
    private String carId;

    public SendAddCarToFavoriteRequest(String userId, String carId) {
        this.userId = userId;
        this.carId = carId;
    }
}
