/*
 * Completes the verifyPassword request, which is used for every mode except
 * VERIFY_FOR_SET_PASSWORD. It reports a plain success, or maps one known error message to the
 * password error text.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class VerifyPasswordCallback extends BasePresenter<VerifyPasswordView>.HttpResultObserver<Void> {
    final PasswordPresenter presenter;
    final String mode;

    VerifyPasswordCallback(PasswordPresenter presenter, String mode) {
        presenter.super();
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        // This request returns no token, so an empty string is passed along with the mode the
        // request started with.
        presenter.view.onPasswordVerified(mode, "");
    }

    @Override
    protected void handleHttpError(HttpError e) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        // Here "DATA_ERROR" maps to the password error text, whereas the token path matches
        // "Password error". Other messages go to the base handler.
        if ("DATA_ERROR".equals(e.getMessage()))
            presenter.view.showErrorRes(R.string.error_password);
        else
            super.handleHttpError(e);
    }
}
