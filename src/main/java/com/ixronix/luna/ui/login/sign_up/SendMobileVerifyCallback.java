package com.ixronix.luna.ui.login.sign_up;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

import com.ixronix.luna.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the combined recommender check and verify-code request. Phone number and password are
 * kept for the verify screen.
 */
public final class SendMobileVerifyCallback extends BasePresenter<SignUpView>.HttpResultObserver<SendMobileVerifyResponse> {
    final String password;
    final String phoneNumber;
    final SignUpPresenter presenter;

    SendMobileVerifyCallback(SignUpPresenter presenter, String phoneNumber, String password) {
        presenter.super();
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
        this.password = password;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        SignUpView signUpView = SignUpPresenter.getView(this.presenter);
        if (signUpView != null) {
            // The loading indicator is hidden before any branch runs.
            signUpView.hideLoading();
        }
        // A null error is tolerated here. A rejected recommender gets its own message, and every
        // other error goes to the base handler.
        if (Intrinsics.areEqual(error == null ? null : error.getMessage(), "recommend user invalid")) {
            SignUpView verifyView = SignUpPresenter.getView(this.presenter);
            if (verifyView != null) {
                SignUpView.RegisterViewDefaults.showErrorToastWithDefaults(verifyView, null, Integer.valueOf(R.string.error_recommender_not_exist), 1, null);
                return;
            }
            return;
        }
        super.handleHttpError(error);
    }

    @Override
    protected void onResult(HttpResult<SendMobileVerifyResponse> result) {
        SignUpView signUpView = SignUpPresenter.getView(this.presenter);
        if (signUpView != null) {
            signUpView.hideLoading();
        }
        // A missing result, data or type is treated as an unknown failure.
        SendMobileVerifyResponse.Type type = null;
        if (result != null) {
            SendMobileVerifyResponse data = result.getData();
            if (data != null) {
                type = data.getType();
            }
        }
        if (type == null) {
            SignUpPresenter.handleUnknownSendError(this.presenter);
            return;
        }
        switch (type) {
            case SUCCESS:
                SignUpView verifyView = SignUpPresenter.getView(this.presenter);
                if (verifyView != null) {
                    // The password is carried forward so the verify screen can complete
                    // registration.
                    verifyView.navigateToVerify(this.phoneNumber, this.password);
                    return;
                }
                return;
            case PHONE_ERROR:
                SignUpView phoneErrorView = SignUpPresenter.getView(this.presenter);
                if (phoneErrorView != null) {
                    SignUpView.RegisterViewDefaults.showErrorToastWithDefaults(phoneErrorView, null, Integer.valueOf(R.string.error_mobile_or_email_error), 1, null);
                    return;
                }
                return;
            case REACH_LIMIT:
                SignUpView limitView = SignUpPresenter.getView(this.presenter);
                if (limitView != null) {
                    SignUpView.RegisterViewDefaults.showErrorToastWithDefaults(limitView, null, Integer.valueOf(R.string.error_send_sms_reach_limit), 1, null);
                    return;
                }
                return;
            case REPEAT_SENDING:
                SignUpView repeatView = SignUpPresenter.getView(this.presenter);
                if (repeatView != null) {
                    SignUpView.RegisterViewDefaults.showErrorToastWithDefaults(repeatView, null, Integer.valueOf(R.string.error_send_sms_repeat_sending), 1, null);
                    return;
                }
                return;
            // Any type not listed above shows the default error.
            default:
                SignUpPresenter.handleUnknownSendError(this.presenter);
        }
    }
}
