/*
 * Wraps a list of receipts held in a data field, returned as held.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class ReceiptListResponse {


    private List<Receipt> data;

    public List<Receipt> getData() {
        return data;
    }

}
