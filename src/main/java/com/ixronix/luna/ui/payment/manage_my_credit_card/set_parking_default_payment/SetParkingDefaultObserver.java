/*
 * Turns the outcome of the parking-order check started by setDefaultPayment into a yes or no for
 * the view. A successful reply calls confirmRemoveParkingDefault(true), and an HTTP 400 calls it
 * with false; both paths then hide loading. Any other error, including a null one, is passed
 * unchanged to the inherited handleHttpError.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

public final class SetParkingDefaultObserver extends BasePresenter<SetParkingDefaultPaymentView>.HttpResultObserver<Void> {

    private final SetParkingDefaultPaymentPresenter presenter;

    SetParkingDefaultObserver(SetParkingDefaultPaymentPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    /**
     * The Void body is not read; reaching onResult is enough to pass true.
     */
    @Override
    protected void onResult(HttpResult<Void> t) {
        SetParkingDefaultPaymentView view = (SetParkingDefaultPaymentView) SetParkingDefaultPaymentPresenter.viewOf(presenter);
        if (view != null) {
            view.confirmRemoveParkingDefault(true);
        }

        SetParkingDefaultPaymentView presenterView = (SetParkingDefaultPaymentView) SetParkingDefaultPaymentPresenter.viewOf(presenter);
        if (presenterView != null) {
            presenterView.hideLoading();
        }
    }

    @Override
    protected void handleHttpError(HttpError httpError) {
        // Only status 400 counts as an answer here. For example, a 500 or a null httpError leaves
        // isBadRequest false and takes the else branch.
        boolean isBadRequest = httpError != null && httpError.getStatus() == 400;
        if (isBadRequest) {
            SetParkingDefaultPaymentView view = (SetParkingDefaultPaymentView) SetParkingDefaultPaymentPresenter.viewOf(presenter);
            if (view != null) {
                view.confirmRemoveParkingDefault(false);
            }

            SetParkingDefaultPaymentView presenterView = (SetParkingDefaultPaymentView) SetParkingDefaultPaymentPresenter.viewOf(presenter);
            if (presenterView != null) {
                presenterView.hideLoading();
            }

        } else {
            super.handleHttpError(httpError);
        }
    }
}
