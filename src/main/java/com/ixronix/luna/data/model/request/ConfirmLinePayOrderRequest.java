/*
 * Wraps one LINE Pay transaction id, set in the constructor and never changed.
 */
package com.ixronix.luna.data.model.request;

/**
 * LinePay 確認訂單
 */
public class ConfirmLinePayOrderRequest {
    private String transactionId;

    public ConfirmLinePayOrderRequest(String transactionId) {
        this.transactionId = transactionId;
    }
}
