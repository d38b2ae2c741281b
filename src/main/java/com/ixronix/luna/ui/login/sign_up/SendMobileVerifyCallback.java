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
    final String $password;
    final String $phoneNumber;
    final SignUpPresenter this$0;

    SendMobileVerifyCallback(SignUpPresenter signUpPresenter, String phoneNumber, String password) {
        signUpPresenter.super();
        this.this$0 = signUpPresenter;
        this.$phoneNumber = phoneNumber;
        this.$password = password;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        SignUpView signUpView = (SignUpView) SignUpPresenter.getView(this.this$0);
        if (signUpView != null) {
            // The loading indicator is hidden before any branch runs.
            signUpView.hideLoading();
        }
        // A null error is tolerated here. A rejected recommender gets its own message, and every
        // other error goes to the base handler.
        if (Intrinsics.areEqual(error == null ? null : error.getMessage(), "recommend user invalid")) {
            SignUpView signUpView2 = (SignUpView) SignUpPresenter.getView(this.this$0);
            if (signUpView2 != null) {
                SignUpView.RegisterViewDefaults.showErrorToast$default(signUpView2, null, Integer.valueOf(R.string.error_recommender_not_exist), 1, null);
                return;
            }
            return;
        }
        super.handleHttpError(error);
    }

    @Override
    protected void onResult(HttpResult<SendMobileVerifyResponse> result) {
        SignUpView signUpView = (SignUpView) SignUpPresenter.getView(this.this$0);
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
            SignUpPresenter.handleUnknownSendError(this.this$0);
            return;
        }
        switch (type) {
            case SUCCESS:
                SignUpView signUpView2 = (SignUpView) SignUpPresenter.getView(this.this$0);
                if (signUpView2 != null) {
                    // The password is carried forward so the verify screen can complete
                    // registration.
                    signUpView2.navigateToVerify(this.$phoneNumber, this.$password);
                    return;
                }
                return;
            case PHONE_ERROR:
                SignUpView signUpView3 = (SignUpView) SignUpPresenter.getView(this.this$0);
                if (signUpView3 != null) {
                    SignUpView.RegisterViewDefaults.showErrorToast$default(signUpView3, null, Integer.valueOf(R.string.error_mobile_or_email_error), 1, null);
                    return;
                }
                return;
            case REACH_LIMIT:
                SignUpView signUpView4 = (SignUpView) SignUpPresenter.getView(this.this$0);
                if (signUpView4 != null) {
                    SignUpView.RegisterViewDefaults.showErrorToast$default(signUpView4, null, Integer.valueOf(R.string.error_send_sms_reach_limit), 1, null);
                    return;
                }
                return;
            case REPEAT_SENDING:
                SignUpView signUpView5 = (SignUpView) SignUpPresenter.getView(this.this$0);
                if (signUpView5 != null) {
                    SignUpView.RegisterViewDefaults.showErrorToast$default(signUpView5, null, Integer.valueOf(R.string.error_send_sms_repeat_sending), 1, null);
                    return;
                }
                return;
            // Any type not listed above shows the default error.
            default:
                SignUpPresenter.handleUnknownSendError(this.this$0);
        }
    }
}
