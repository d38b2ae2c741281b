/*
 * Receives the reply to the parking default-card update on the Android main thread, as set by
 * observeOn in saveDefaultCard, and closes the screen once the reply arrives. The presenter passed
 * in serves both as the enclosing instance for HttpResultObserver and as the source of the view.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

/**
 * Observer for saveDefaultCard. The response body is never read: any result only hides loading and then
 * finishes the view with a result.
 */
public final class UserInfoObserver extends BasePresenter<SetParkingDefaultPaymentView>.HttpResultObserver<GetUserResponse> {

    private final SetParkingDefaultPaymentPresenter presenter;

    UserInfoObserver(SetParkingDefaultPaymentPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        SetParkingDefaultPaymentView view = (SetParkingDefaultPaymentView) SetParkingDefaultPaymentPresenter.viewOf(presenter);
        if (view != null) {
            view.hideLoading();
        }

        // hideLoading runs before finishWithResult. The view is read again through viewOf before
        // each call, and a null view skips that call.
        SetParkingDefaultPaymentView presenterView = (SetParkingDefaultPaymentView) SetParkingDefaultPaymentPresenter.viewOf(presenter);
        if (presenterView != null) {
            presenterView.finishWithResult();
        }
    }
}
