package com.ixronix.luna.data.model.response;

import java.util.List;

/**
 * Holds the card list plus a parking_completed flag string.
 */
public class CreditCardListResponse {

    private List<CreditCard> data;
    private String parking_completed;

    private static final String IS_COMPLETED = "Y";

    public List<CreditCard> getData() {
        return data;
    }

    /**
     * True only for exactly "Y"; "N", lowercase "y" or a null flag give false, and calling equals
     * on the constant keeps null from throwing.
     */
    public Boolean getIsParkingCompleted() {
        return IS_COMPLETED.equals(parking_completed);
    }

    public String getParking_completed() {
        return parking_completed;
    }
}
