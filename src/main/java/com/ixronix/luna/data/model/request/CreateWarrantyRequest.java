/*
 * Carries a warranty or maintenance booking: car, plant, warranty set, type, date and time, plus
 * payment, coupon, bonus and remark details. Three constructors each fill a different subset, and
 * setters add the rest. device is the only field with a default.
 */
package com.ixronix.luna.data.model.request;

public class CreateWarrantyRequest {
    private Integer user_car_id;
    private Integer maintenance_plant_id;
    private String warranty_set_id;
    private String type;
    private String description;

    private String status;
    private String coupon_number;
    private String user_remarks;
    private String payment_type;
    private String user_credit_card_id;
    private Integer bonus_discount;

    /**
     * Starts as ANDROID for every constructor; setDevice is the only way to change it.
     */
    private String device = "ANDROID";
    private String date;
    private String time;

    /**
     * Maps empty remarks to null, so "" and null both leave user_remarks null, while "left door"
     * is kept. Every field except status, user_remarks and device stays null.
     */
    public CreateWarrantyRequest(String status, String remarks) {
        this.status = status;
        if (remarks != null && !remarks.isEmpty()) {
            user_remarks = remarks;
        } else {
            user_remarks = null;
        }
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setMaintenance_plant_id(Integer maintenance_plant_id) {
        this.maintenance_plant_id = maintenance_plant_id;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser_credit_card_id(String user_credit_card_id) {
        this.user_credit_card_id = user_credit_card_id;
    }

    public void setBonus_discount(Integer bonus_discount) {
        this.bonus_discount = bonus_discount;
    }

    /**
     * Unlike the constructor, this stores an empty string as given.
     */
    public void setUser_remarks(String user_remarks) {
        this.user_remarks = user_remarks;
    }

    public void setWarranty_set_id(String warranty_set_id) {
        this.warranty_set_id = warranty_set_id;
    }

    public void setCoupon_number(String coupon_number) {
        this.coupon_number = coupon_number;
    }

    //保修預約
    public CreateWarrantyRequest(Integer maintenance_plant_id, String date, String time) {
        // Fills only plant, date and time; user_car_id, type and description stay null.
        this.maintenance_plant_id = maintenance_plant_id;
        this.date = date;
        this.time = time;
    }

    /**
     * The int car and plant ids are boxed, so this path never leaves them null.
     */
    public CreateWarrantyRequest(int user_car_id, int maintenance_plant_id, String type, String description, String date, String time) {
        this.user_car_id = user_car_id;
        this.maintenance_plant_id = maintenance_plant_id;
        this.type = type;
        this.description = description;
        this.date = date;
        this.time = time;
    }
}
