/*
 * Receives the token response for PasswordPresenter's VERIFY_FOR_SET_PASSWORD mode. It passes the
 * issued token, together with the mode it was created with, to the view, and maps one known error
 * message to the password error text.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.IssuePasswordTokenResponse;

class IssueTokenCallback extends BasePresenter<VerifyPasswordView>.HttpResultObserver<IssuePasswordTokenResponse> {
    final PasswordPresenter presenter;
    final String mode;

    IssueTokenCallback(PasswordPresenter presenter, String mode) {
        presenter.super();
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    protected void onResult(HttpResult<IssuePasswordTokenResponse> result) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        // The token sits two data levels deep: first the HttpResult payload, then that response's
        // own data object.
        presenter.view.onPasswordVerified(mode, result.getData().getData().getToken());
    }

    @Override
    protected void handleHttpError(HttpError e) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        // Only the exact message "Password error" becomes the password error text. Every other
        // error goes to the base handler after loading is hidden.
        if ("Password error".equals(e.getMessage()))
            presenter.view.showErrorRes(R.string.error_password);
        else
            super.handleHttpError(e);
    }
}
