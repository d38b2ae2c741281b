/*
 * Carries the same filter set as SendSearchCarRequest (user id, brand, number, budget range,
 * displacement and category), each a string.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendSearchPublishCarRequest {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("car_brand")
    private String brand;

    /**
     * The no field maps to car_no, the key that SendSearchCarRequest fills from its series field.
     */
    @SerializedName("car_no")
    private String no;

    @SerializedName("car_budget_min")
    private String minBudget;

    @SerializedName("car_budget_max")
    private String maxBudget;

    /**
     * Displacement is sent as car_disp here, whereas SendSearchCarRequest uses car_displacement.
     */
    @SerializedName("car_disp")
    private String displacement;

    @SerializedName("car_category")
    private String category;

    public SendSearchPublishCarRequest(String userId, String brand, String no, String minBudget, String maxBudget, String displacement, String category) {
        this.userId = userId;
        this.brand = brand;
        this.no = no;
        this.minBudget = minBudget;
        this.maxBudget = maxBudget;
        this.displacement = displacement;
        this.category = category;
    }
}
