package com.ixronix.luna.ui.login.sign_up;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.RefreshTokenResponse;

import com.ixronix.luna.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the Apple sign-up response. Unlike Google and Facebook, "without mobile token" arrives
 * here as a result, not as an error.
 */
public final class AppleSignUpCallback extends BasePresenter<SignUpView>.HttpResultObserver<RefreshTokenResponse> {
    final SignUpPresenter presenter;

    AppleSignUpCallback(SignUpPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        String errorMessage;
        SignUpView signUpView = SignUpPresenter.getView(this.presenter);
        if (signUpView != null) {
            // The loading indicator is hidden first, whatever the outcome.
            signUpView.hideLoading();
        }
        String message = error.getMessage();
        // A null message becomes "" so the switch below never dereferences null.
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
            case 24290547:
                if (errorMessage.equals("email has been resisted")) {
                    SignUpView view = SignUpPresenter.getView(this.presenter);
                    if (view != null) {
                        SignUpView.RegisterViewDefaults.showErrorToastWithDefaults(view, null, Integer.valueOf(R.string.error_apple_id_registered), 1, null);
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
        SignUpView signUpView = SignUpPresenter.getView(this.presenter);
        if (signUpView != null) {
            signUpView.hideLoading();
        }
        // This branch reads the token from the response, using an empty string if any level of it
        // is missing.
        if (Intrinsics.areEqual(result == null ? null : result.getMessage(), "without mobile token")) {
            RefreshTokenResponse data = result.getData();
            String appleToken = "";
            if (data != null) {
                RefreshTokenResponse.TokenData tokenData = data.getData();
                if (tokenData != null) {
                    String appleAccessToken = tokenData.getAppleAccessToken();
                    if (appleAccessToken != null) {
                        appleToken = appleAccessToken;
                    }
                }
            }
            SignUpView view = SignUpPresenter.getView(this.presenter);
            if (view != null) {
                // Asks the view to collect a mobile number for this Apple token.
                view.onThirdPartyTokenRequired("APPLE", appleToken);
                return;
            }
            return;
        }
        // Any other result message counts as successful registration.
        SignUpView view = SignUpPresenter.getView(this.presenter);
        if (view != null) {
            view.onRegisterSuccess();
        }
    }
}
