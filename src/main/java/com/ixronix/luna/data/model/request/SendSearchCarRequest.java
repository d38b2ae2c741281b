/*
 * Holds a user id and search filters (brand, series, budget range, displacement and category), all
 * as strings under car_ prefixed Gson keys.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendSearchCarRequest {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("car_brand")
    private String brand;

    /**
     * The series field is sent under the key car_no.
     */
    @SerializedName("car_no")
    private String series;

    @SerializedName("car_budget_min")
    private String minBudget;

    @SerializedName("car_budget_max")
    private String maxBudget;

    /**
     * Displacement goes out as car_displacement here, not as the car_disp key that
     * SendSearchPublishCarRequest and SendSearchRequest use.
     */
    @SerializedName("car_displacement")
    private String displacement;

    @SerializedName("car_category")
    private String category;

    public SendSearchCarRequest(String userId, String brand, String series, String minBudget, String maxBudget, String displacement, String category) {
        this.userId = userId;
        this.brand = brand;
        this.series = series;
        this.minBudget = minBudget;
        this.maxBudget = maxBudget;
        this.displacement = displacement;
        this.category = category;
    }
}
