package com.ixronix.luna.data.model.response;

/**
 * Wraps one CreditCard under data and returns it unchanged through getData.
 */
public class CreditCardResponse {

    private CreditCard data;

    public CreditCard getData() {
        return data;
    }
}
