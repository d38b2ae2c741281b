/*
 * View contract for receipt entry: showReceipt may receive null, and showError takes a string
 * resource id.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.input;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Receipt;

public interface ReceiptInputView extends BaseView {
    void showReceipt(Receipt receipt);

    void showError(int message);
}
