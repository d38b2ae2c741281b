/*
 * Receives the verify-email response for VerifyEmailResultPresenter and forwards the outcome to
 * that presenter's view. Success hides loading and reports it; failure maps the error to a string
 * resource for showError. Both paths return at once when the view has detached.
 */
package com.ixronix.luna.ui.profile.verify_email;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class VerifyEmailResultCallback extends BasePresenter<VerifyEmailResultView>.HttpResultObserver<Void> {

    final VerifyEmailResultPresenter presenter;

    VerifyEmailResultCallback(VerifyEmailResultPresenter presenter) {
        // Qualified superclass constructor call that supplies the enclosing BasePresenter instance
        // this inner observer class needs.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideLoading();
        presenter.view.onVerifySuccess();
    }

    @Override
    public void onError(Throwable e) {
        if (!presenter.isViewAttached()) {
            return;
        }

        // Only the HttpError messages for an expired or wrong code map to the verification failure
        // text. A null message becomes "" and, like any other message or a non-HTTP error, shows
        // the generic no-response text.
        if (e instanceof HttpError) {
            HttpError httpError = (HttpError) e;
            String message = httpError.getMessage() == null ? "" : httpError.getMessage();
            switch (message) {
                case "verify code expired":
                case "verify code error":
                    presenter.view.showError(R.string.verifyEmailResult_failure_message);
                    break;
                default:
                    presenter.view.showError(R.string.error_api_no_response);
                    break;
            }
        } else {
            presenter.view.showError(R.string.error_api_no_response);
        }
    }
}
