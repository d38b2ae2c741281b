/*
 * Holds one fuel price snapshot as strings: prices under the Oil92, Oil95, Oil98 and OilDiesel
 * keys, predicted changes for petrol and diesel, an update time and a remark. Fields without a
 * SerializedName match JSON keys by their own names, such as Type.
 */
package com.ixronix.luna.data.model.response;

import com.google.gson.annotations.SerializedName;

public class GasPrice {

    @SerializedName("Oil92")
    private String gas92;

    @SerializedName("Oil95")
    private String gas95;

    @SerializedName("Oil98")
    private String gas98;

    @SerializedName("OilDiesel")
    private String diesel;

    private Integer Type;

    @SerializedName("Change")
    private String gasPrediction;

    @SerializedName("Change_Diesel")
    private String dieselPrediction;

    private String UpdateTime;

    private String Remark;

    private String Forecast;

    public String getGas92() {
        return gas92;
    }

    public String getGas95() {
        return gas95;
    }

    public String getGas98() {
        return gas98;
    }

    public String getDiesel() {
        return diesel;
    }

    public String getGasPrediction() {
        return gasPrediction;
    }

    public String getDieselPrediction() {
        return dieselPrediction;
    }

    public String getRemark() {
        return Remark;
    }

    @SuppressWarnings("unused")
    public String getUpdateTime() {
        return UpdateTime;
    }

    //預測價會有時不給, Type 1 是有給預測
    public boolean isPredictionPriceAvailable() {
        // Type is tested for null first because comparing it with 1 unboxes it, which would throw
        // on a missing Type.
        return Type != null && Type == 1;
    }
}
