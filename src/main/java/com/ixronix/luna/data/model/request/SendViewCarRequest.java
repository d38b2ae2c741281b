/*
 * Describes one car as a flat set of strings (brand, style, model, price, category, color,
 * displacement, security, feature and refit) tied to a user id, each mapped by Gson to a car_
 * prefixed key.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendViewCarRequest {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("car_brand")
    private String brand;

    @SerializedName("car_style")
    private String style;

    @SerializedName("car_model")
    private String model;

    @SerializedName("car_price")
    private String price;

    /**
     * carCategory is sent as car_category, while the separate category field below keeps its bare
     * name, so both keys appear in the same body.
     */
    @SerializedName("car_category")
    private String carCategory;

    @SerializedName("car_color")
    private String color;

    @SerializedName("car_displacement")
    private String displacement;

    @SerializedName("car_security")
    private String security;

    @SerializedName("car_feature")
    private String feature;

    @SerializedName("car_refit")
    private String refit;

    private String category;

    /**
     * Arguments are positional and all strings, so swapping two, such as color and displacement,
     * still compiles but sends the wrong values.
     */
    public SendViewCarRequest(String userId, String brand, String style, String model, String price,
                              String carCategory, String color, String displacement, String security,
                              String feature, String refit, String category) {
        this.userId = userId;
        this.brand = brand;
        this.style = style;
        this.model = model;
        this.price = price;
        this.carCategory = carCategory;
        this.color = color;
        this.displacement = displacement;
        this.security = security;
        this.feature = feature;
        this.refit = refit;
        this.category = category;
    }
}
