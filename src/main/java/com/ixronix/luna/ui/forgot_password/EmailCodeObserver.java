/*
 * Handles the server's reply to a request for an emailed reset code on behalf of
 * ForgotPasswordPresenter. It turns the response type into one view call: the result is ready, an
 * error string, or the presenter's network error.
 */
package com.ixronix.luna.ui.forgot_password;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

class EmailCodeObserver extends BasePresenter<ForgotPasswordView>.HttpResultObserver<SendMobileVerifyResponse> {

    final ForgotPasswordPresenter presenter;

    EmailCodeObserver(ForgotPasswordPresenter presenter) {
        // HttpResultObserver is an inner class of BasePresenter, so the given presenter must
        // become its enclosing instance through presenter.super().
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
                presenter.view.onResultReady();
                return;
            case PHONE_ERROR:
                presenter.view.showErrorResId(R.string.info_forget_send_error_user_not_found);
                return;
            case ERROR:
            case TYPE_ERROR:
                presenter.view.showErrorResId(R.string.info_forget_send_error_data_error);
                return;
            // Types such as REACH_LIMIT or REPEAT_SENDING have no case here, so they fall back to
            // the network error.
            default:
                presenter.showNetworkError();
        }
    }
}
