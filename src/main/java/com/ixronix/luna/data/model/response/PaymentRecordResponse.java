/*
 * Wraps a single payment record held in a data field, exposed read-only.
 */
package com.ixronix.luna.data.model.response;

public class PaymentRecordResponse {


    private PaymentRecord data;

    public PaymentRecord getData() {
        return data;
    }
}
