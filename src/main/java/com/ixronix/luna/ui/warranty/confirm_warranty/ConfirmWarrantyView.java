/*
 * Screen contract that the presenter and its callbacks drive. showReservationResult gives the
 * final outcome, showHtmlPayment and showPaymentChoice continue an order that still needs payment,
 * and showError takes a string resource id.
 */
package com.ixronix.luna.ui.warranty.confirm_warranty;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WarrantyReservation;

public interface ConfirmWarrantyView extends BaseView {
    void showReservationResult(boolean result, WarrantyReservation reservation);

    void showReservationSuccess(WarrantyReservation data);

    void trackReservation(String warrantyId, String date, String brand, String store, String address, String items);

    void showHtmlPayment(String html, Integer orderId, Integer subtotal);

    void showPaymentChoice(boolean directCaptured, Integer orderId, Integer subtotal);

    void showError(int messageRes);

    void showFormChangeError();
}
