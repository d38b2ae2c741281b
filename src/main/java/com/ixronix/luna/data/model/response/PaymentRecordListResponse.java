/*
 * Wraps a list of payment records held in a data field, returned as held and possibly null.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class PaymentRecordListResponse {


    private List<PaymentRecord> data;

    public List<PaymentRecord> getData() {
        return data;
    }

}
