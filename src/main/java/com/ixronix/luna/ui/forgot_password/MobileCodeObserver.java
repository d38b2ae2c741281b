/*
 * Handles the server's reply to an SMS reset-code request for ForgotPasswordPresenter. Unlike the
 * email observer, success calls onSendRequested. The SMS throttling types REACH_LIMIT and
 * REPEAT_SENDING each get their own message.
 */
package com.ixronix.luna.ui.forgot_password;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

class MobileCodeObserver extends BasePresenter<ForgotPasswordView>.HttpResultObserver<SendMobileVerifyResponse> {

    final ForgotPasswordPresenter presenter;

    MobileCodeObserver(ForgotPasswordPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<SendMobileVerifyResponse> result) {
        // Once the view has detached, nothing is shown and loading is not hidden.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideLoading();
        SendMobileVerifyResponse.Type type = result.getData().getType();
        switch (type) {
            case SUCCESS:
                presenter.view.onSendRequested();
                return;
            case ERROR:
            case TYPE_ERROR:
            // PHONE_ERROR shares the generic data-error text here, while EmailCodeObserver shows a
            // user-not-found message for it.
            case PHONE_ERROR:
                presenter.view.showErrorResId(R.string.info_forget_send_error_data_error);
                return;
            case REACH_LIMIT:
                presenter.view.showErrorResId(R.string.error_send_sms_reach_limit);
                return;
            case REPEAT_SENDING:
                presenter.view.showErrorResId(R.string.error_send_sms_repeat_sending);
                return;
            // Any type not listed falls back to the presenter's network error.
            default:
                presenter.showNetworkError();
        }
    }
}
