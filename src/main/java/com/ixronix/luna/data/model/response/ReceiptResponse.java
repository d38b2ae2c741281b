/*
 * Wraps one receipt held in a data field.
 */
package com.ixronix.luna.data.model.response;

public class ReceiptResponse {


    private Receipt data;

    public Receipt getData() {
        return data;
    }
}
