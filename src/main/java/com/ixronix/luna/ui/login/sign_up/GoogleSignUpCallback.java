package com.ixronix.luna.ui.login.sign_up;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.RefreshTokenResponse;

import com.ixronix.luna.base.BasePresenter;

/**
 * Handles the Google sign-up response. The original token is kept so it can be passed on if a
 * mobile token is required.
 */
public final class GoogleSignUpCallback extends BasePresenter<SignUpView>.HttpResultObserver<RefreshTokenResponse> {
    final String googleToken;
    final SignUpPresenter presenter;

    GoogleSignUpCallback(SignUpPresenter presenter, String googleToken) {
        presenter.super();
        this.presenter = presenter;
        this.googleToken = googleToken;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        String errorMessage;
        SignUpView signUpView = SignUpPresenter.getView(this.presenter);
        if (signUpView != null) {
            // The loading indicator is hidden before any branch runs.
            signUpView.hideLoading();
        }
        String message = error.getMessage();
        // A null message becomes "" so the switch cannot throw.
        if (message == null) {
            errorMessage = "";
        } else {
            errorMessage = message;
        }
        // Cases match by hashCode and then equals. Any message not listed falls through to the
        // base handler.
        switch (errorMessage.hashCode()) {
            case -776701881:
                if (errorMessage.equals("duplicate email")) {
                    SignUpView view = SignUpPresenter.getView(this.presenter);
                    if (view != null) {
                        SignUpView.RegisterViewDefaults.showErrorToastWithDefaults(view, null, Integer.valueOf(R.string.error_email_been_used), 1, null);
                        return;
                    }
                    return;
                }
                break;
            case -6147757:
                if (errorMessage.equals("without mobile token")) {
                    SignUpView view = SignUpPresenter.getView(this.presenter);
                    if (view != null) {
                        // Returns the original Google token so the view can finish sign-up after
                        // linking a mobile number.
                        view.onThirdPartyTokenRequired("GOOGLE", this.googleToken);
                        return;
                    }
                    return;
                }
                break;
            case 24290547:
                if (errorMessage.equals("email has been resisted")) {
                    SignUpView view = SignUpPresenter.getView(this.presenter);
                    if (view != null) {
                        SignUpView.RegisterViewDefaults.showErrorToastWithDefaults(view, null, Integer.valueOf(R.string.error_google_id_registered), 1, null);
                        return;
                    }
                    return;
                }
                break;
        }
        super.handleHttpError(error);
    }

    @Override
    protected void onResult(HttpResult<RefreshTokenResponse> result) {
        // If the view is detached, this returns before hiding the loading indicator or reporting
        // success.
        if (!this.presenter.isViewAttached()) {
            return;
        }
        SignUpView signUpView = SignUpPresenter.getView(this.presenter);
        if (signUpView != null) {
            signUpView.hideLoading();
        }
        SignUpView view = SignUpPresenter.getView(this.presenter);
        if (view != null) {
            view.onRegisterSuccess();
        }
    }
}
