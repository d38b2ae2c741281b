/*
 * Handles the server email check started by EmailPresenter.checkEmail. Success reports
 * onEmailChecked, while an HTTP error whose message is exactly "duplicate email" reports
 * onDuplicateEmail instead of taking the generic error path.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class CheckEmailCallback extends BasePresenter<EmailView>.HttpResultObserver<GetUserResponse> {
    final EmailPresenter presenter;

    CheckEmailCallback(EmailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError e) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        // The literal is the receiver, so a null message is allowed and the match is
        // case-sensitive. Any other message reaches the base handler with loading already hidden.
        if ("duplicate email".equals(e.getMessage())) {
            presenter.view.onDuplicateEmail();
        } else
            super.handleHttpError(e);
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        presenter.view.onEmailChecked();
    }
}
