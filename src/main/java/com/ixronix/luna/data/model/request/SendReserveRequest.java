/*
 * Carries a user id and four car details (brand, style, model and price), all as strings.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendReserveRequest {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("car_brand")
    private String brand;

    @SerializedName("car_style")
    private String style;

    @SerializedName("car_model")
    private String model;

    /**
     * Price is a string, so it is sent exactly as the caller formats it.
     */
    @SerializedName("car_price")
    private String price;

    public SendReserveRequest(String userId, String brand, String style, String model, String price) {
        this.userId = userId;
        this.brand = brand;
        this.style = style;
        this.model = model;
        this.price = price;
    }
}
