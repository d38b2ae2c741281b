/*
 * Holds a wash order with no card fields: car id, plant service id, an optional coupon number and
 * an optional bonus discount.
 */
package com.ixronix.luna.data.model.request;

public class WashOrderWithCashRequest {
    private int user_car_id;
    private int wash_car_plant_service_id;
    private String coupon_number;
    /**
     * Boxed so it can be null, unlike the two primitive ids.
     */
    private Integer bonus_discount;

    public WashOrderWithCashRequest(int user_car_id, int wash_car_plant_service_id, String coupon_number, Integer bonus_discount) {
        this.user_car_id = user_car_id;
        this.wash_car_plant_service_id = wash_car_plant_service_id;
        this.coupon_number = coupon_number;
        this.bonus_discount = bonus_discount;
    }
}
