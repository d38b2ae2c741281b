/*
 * Carries a card number, security code and a list of wash plant ids for a card edit, all set once
 * in the constructor with no accessors.
 */
package com.ixronix.luna.data.model.request;

import java.util.List;

public class EditCreditCardRequest {
    public EditCreditCardRequest(String card_number, String security_code,List<Integer> wash_car_plant_id) {
        this.card_number = card_number;
        this.security_code = security_code;
        this.wash_car_plant_id = wash_car_plant_id;
    }

    private String card_number;
    private String security_code;

    private List<Integer> wash_car_plant_id;
}
