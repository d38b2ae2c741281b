/*
 * Screen callbacks the presenter side uses to deliver the record list, receipt progress and the
 * downloaded receipt text.
 */
package com.ixronix.luna.ui.order_record.wash_car;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.PaymentRecord;

import java.util.List;

public interface OrderRecordWashCarView extends BaseView {
  void showRecords(List<? extends PaymentRecord> records);

  void showReceiptProgress();

  void showReceipt(String url);
}
