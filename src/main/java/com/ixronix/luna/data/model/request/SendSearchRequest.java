/*
 * Holds a user id plus year, level, displacement, door and mileage filters as strings, each under
 * a car_ prefixed Gson key.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendSearchRequest {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("car_year")
    private String year;

    @SerializedName("car_level")
    private String level;

    @SerializedName("car_disp")
    private String displacement;

    /**
     * Doors and mileage are strings too, so their values are sent exactly as the caller formats
     * them.
     */
    @SerializedName("car_doors")
    private String doors;

    @SerializedName("car_mileage")
    private String mileage;

    public SendSearchRequest(String userId, String year, String level, String displacement, String doors, String mileage) {
        this.userId = userId;
        this.year = year;
        this.level = level;
        this.displacement = displacement;
        this.doors = doors;
        this.mileage = mileage;
    }
}
