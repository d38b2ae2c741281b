/*
 * Handles the payment record reply requested by fetchPaymentRecord and reports the final
 * reservation outcome to the view.
 */
package com.ixronix.luna.ui.warranty.confirm_warranty;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;
import com.ixronix.luna.data.model.response.WarrantyReservation;

class PaymentRecordCallback extends BasePresenter<ConfirmWarrantyView>.HttpResultObserver<PaymentRecordResponse> {
    final ConfirmWarrantyPresenter presenter;

    PaymentRecordCallback(ConfirmWarrantyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError pError) {
        // Base error handling runs first, even when the view is already detached. The failure
        // result is then shown as false with no reservation.
        super.handleHttpError(pError);
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        presenter.view.showReservationResult(false, null);
    }

    @Override
    protected void onResult(HttpResult<PaymentRecordResponse> data) {
        if (!presenter.isViewAttached())
            return;
        // The record body itself is not read. Success shows the reservation held in
        // pendingReservation, or null when there is none.
        WarrantyReservation request = presenter.pendingReservation == null ? null : presenter.pendingReservation.second;
        presenter.view.showReservationResult(true, request);
        presenter.view.hideLoading();
    }
}
