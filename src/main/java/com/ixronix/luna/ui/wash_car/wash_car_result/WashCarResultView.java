/*
 * Callbacks a wash-car result presenter uses to show the outcome, control the invoice button and
 * open links.
 */
package com.ixronix.luna.ui.wash_car.wash_car_result;

import com.ixronix.luna.base.BaseView;

public interface WashCarResultView extends BaseView {
    void showResult(boolean success, int orderId);

    void showTimeout();

    void setCheckInvoiceVisible(int visible);

    void openLineApp(String url);

    void openInvoice(String TMP_INVOICE_URL);
}
