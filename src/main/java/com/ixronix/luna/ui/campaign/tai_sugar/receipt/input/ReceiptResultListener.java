/*
 * Callback contract for delivering one Receipt to a listener.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.input;

import com.ixronix.luna.data.model.response.Receipt;

public interface ReceiptResultListener {
    void onReceiptResult(Receipt receipt);
}
