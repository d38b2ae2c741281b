/*
 * Callbacks the warranty record presenter uses to show records, receipt text and a receipt loading
 * state.
 */
package com.ixronix.luna.ui.order_record.warranty;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.PaymentRecord;

import java.util.List;

public interface WarrantyRecordView extends BaseView {
    void showRecords(List<? extends PaymentRecord> records);

    void showReceipt(String url);

    void showReceiptLoading();
}
