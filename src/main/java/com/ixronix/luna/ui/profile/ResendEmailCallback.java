/*
 * Completes EmailPresenter.resendVerifyEmail. While the view is attached, success calls
 * onResendSuccess and any HTTP error shows one fixed toast.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class ResendEmailCallback extends BasePresenter<EmailView>.HttpResultObserver<Void> {
    final EmailPresenter presenter;

    ResendEmailCallback(EmailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        presenter.view.onResendSuccess();
    }

    /**
     * This replaces the base error handling entirely: the error message is ignored and the base
     * handler never runs for this request.
     */
    @Override
    protected void handleHttpError(HttpError e) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        presenter.view.showToast(presenter.context.getString(R.string.btn_resend_verify_email_no_ok));
    }
}
