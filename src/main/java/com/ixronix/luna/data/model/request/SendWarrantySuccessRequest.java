/*
 * Collects a user id, date, car brand, name, address and repair item as strings; Gson renames
 * three of them to user_id, car_brand and repair_item.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendWarrantySuccessRequest {

    @SerializedName("user_id")
    private String userId;

    /**
     * Date is an unparsed string and is sent as given.
     */
    private String date;

    @SerializedName("car_brand")
    private String brand;

    private String name;

    private String address;

    @SerializedName("repair_item")
    private String item;

    public SendWarrantySuccessRequest(String userId, String date, String brand, String name, String address, String item) {
        this.userId = userId;
        this.date = date;
        this.brand = brand;
        this.name = name;
        this.address = address;
        this.item = item;
    }
}
