/*
 * Builds a wash order from car, plant service, optional card, coupon, bonus and ticket fields; the
 * two constructors differ only in whether the payment type is passed in or left at its default.
 */
package com.ixronix.luna.data.model.request;

public class WashCarRequest {

    private int user_car_id;
    /**
     * Boxed fields such as this one may be null when unused, while user_car_id and
     * wash_car_plant_service_id are primitives and always carry a number.
     */
    private Integer user_credit_card_id;
    private int wash_car_plant_service_id;
    /**
     * The first constructor keeps this default; the second overwrites it with the caller's type.
     */
    private String type = "CREDIT_CARD";
    /**
     * Every instance reports ANDROID, since no constructor changes it.
     */
    private String device = "ANDROID";
    private String coupon_number;
    private Integer bonus_discount;
    private Integer wash_car_ticket_order_id;
    private Integer wash_ticket_serial_number_id;
    private String card_number;
    private String expiry_year;
    private String expiry_month;
    private String security_code;
    private Boolean need_bind_credit_card;

    /**
     * coupon_number follows the service id directly here, while the other constructor puts type
     * between them; Java picks the overload by argument count, twelve here and thirteen there.
     */
    public WashCarRequest(int user_car_id, Integer user_credit_card_id, int wash_car_plant_service_id, String coupon_number, Integer bonus_discount,
                          Integer wash_car_ticket_order_id, Integer wash_ticket_serial_number_id,String card_number
            ,String expiry_year,String expiry_month,String security_code,Boolean need_bind_credit_card) {
        this.user_car_id = user_car_id;
        this.user_credit_card_id = user_credit_card_id;
        this.wash_car_plant_service_id = wash_car_plant_service_id;
        this.coupon_number = coupon_number;
        this.bonus_discount = bonus_discount;
        this.wash_car_ticket_order_id = wash_car_ticket_order_id;
        this.wash_ticket_serial_number_id = wash_ticket_serial_number_id;
        this.card_number = card_number;
        this.expiry_year = expiry_year;
        this.expiry_month = expiry_month;
        this.security_code = security_code;
        this.need_bind_credit_card = need_bind_credit_card;
    }

    /**
     * Works like the constructor above but also sets type, so passing null here replaces the
     * CREDIT_CARD default with null.
     */
    public WashCarRequest(int user_car_id, Integer user_credit_card_id, int wash_car_plant_service_id, String type, String coupon_number,
                          Integer bonus_discount, Integer wash_car_ticket_order_id, Integer wash_ticket_serial_number_id, String card_number
            ,String expiry_year,String expiry_month,String security_code,Boolean need_bind_credit_card) {
        this.user_car_id = user_car_id;
        this.user_credit_card_id = user_credit_card_id;
        this.wash_car_plant_service_id = wash_car_plant_service_id;
        this.type = type;
        this.coupon_number = coupon_number;
        this.bonus_discount = bonus_discount;
        this.wash_car_ticket_order_id = wash_car_ticket_order_id;
        this.wash_ticket_serial_number_id = wash_ticket_serial_number_id;
        this.card_number = card_number;
        this.expiry_year = expiry_year;
        this.expiry_month = expiry_month;
        this.security_code = security_code;
        this.need_bind_credit_card = need_bind_credit_card;
    }

}
