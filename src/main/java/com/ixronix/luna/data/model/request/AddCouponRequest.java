/*
 * Carries a coupon number plus an optional category, amount and linked plant or warranty-set ids.
 * Both constructors require the number; the other fields come from setters or the three-argument
 * constructor.
 */
package com.ixronix.luna.data.model.request;

public class AddCouponRequest {
    /**
     * Boxed, like the ids below, so any value never set stays null rather than 0.
     */
    private Integer amt;
    private String category;
    private Integer maintenance_plant_id;
    private String number;
    private Integer warranty_set_id;
    private Integer wash_car_plant_id;

    /**
     * Sets only the number; category, amount and all three ids stay null until a setter fills
     * them.
     */
    public AddCouponRequest(String number) {
        this.number = number;
    }

    public void setAmt(Integer amt) {
        this.amt = amt;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMaintenance_plant_id(Integer maintenance_plant_id) {
        this.maintenance_plant_id = maintenance_plant_id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setWarranty_set_id(Integer warranty_set_id) {
        this.warranty_set_id = warranty_set_id;
    }

    public void setWash_car_plant_id(Integer wash_car_plant_id) {
        this.wash_car_plant_id = wash_car_plant_id;
    }

    /**
     * Fills number, category and amount, leaving the maintenance-plant, warranty-set and
     * wash-plant ids null.
     */
    public AddCouponRequest(String number, String category, Integer amt) {
        this.number = number;
        this.category = category;
        this.amt = amt;
    }
}
