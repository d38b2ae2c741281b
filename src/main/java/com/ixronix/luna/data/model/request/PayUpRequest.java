/*
 * Carries the credit card id used for a payment, set once and read through its getter.
 */
package com.ixronix.luna.data.model.request;

public class PayUpRequest {
    private int user_credit_card_id;

    public int getUser_credit_card_id() {
        return user_credit_card_id;
    }

    public PayUpRequest(int user_credit_card_id) {
        this.user_credit_card_id = user_credit_card_id;
    }
}
