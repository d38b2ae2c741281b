/*
 * Collects a card's number, expiry, security code, holder name, nickname and a list of wash plant
 * ids, all set once in the constructor. It has no accessors.
 */
package com.ixronix.luna.data.model.request;

import java.util.List;

public class AddCreditCardRequest {
    private String card_number;
    private String expiry_month;
    private String expiry_year;
    private String name;
    private String nickname;
    private String security_code;
    private List<Integer> wash_car_plant_id;

    /**
     * The argument order differs from the field order: security_code comes fourth, ahead of name
     * and nickname, so positional callers must match this order.
     */
    public AddCreditCardRequest(String card_number, String expiry_month, String expiry_year, String security_code, String name, String nickname, List<Integer> wash_car_plant_id) {
        this.card_number = card_number;
        this.expiry_month = expiry_month;
        this.expiry_year = expiry_year;
        this.security_code = security_code;
        this.name = name;
        this.nickname = nickname;
        this.wash_car_plant_id = wash_car_plant_id;
    }
}
