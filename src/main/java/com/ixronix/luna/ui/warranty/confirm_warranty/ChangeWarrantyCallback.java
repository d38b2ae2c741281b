/*
 * Receives the result of a reservation update started by
 * ConfirmWarrantyPresenter.updateReservation and turns it into view calls. Two known server error
 * messages get their own screens, other errors fall back to the base observer's handling, and
 * success shows the updated reservation.
 */
package com.ixronix.luna.ui.warranty.confirm_warranty;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WarrantyReservationResponse;

class ChangeWarrantyCallback extends BasePresenter<ConfirmWarrantyView>.HttpResultObserver<WarrantyReservationResponse> {

    final ConfirmWarrantyPresenter presenter;

    ChangeWarrantyCallback(ConfirmWarrantyPresenter presenter) {
        // HttpResultObserver is an inner class of BasePresenter, so the presenter is passed as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError pError) {
        // When the view is detached the error is dropped entirely, including the base handling.
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        if ("service form can not change".equals(pError.getMessage())) {
            presenter.view.showFormChangeError();
        } else if ("UNAVAILABLE_BOOK_TIME".equals(pError.getMessage())) {
            presenter.view.showError(R.string.confirmWarranty_time_unavailable);
        } else {
            super.handleHttpError(pError);
        }
    }

    @Override
    protected void onResult(HttpResult<WarrantyReservationResponse> data) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        presenter.view.showReservationSuccess(data.getData().getData());
    }
}
