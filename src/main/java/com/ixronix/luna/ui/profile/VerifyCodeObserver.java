/*
 * Handles the check of a verification code from VerifyCodePresenter.verifyCode. On success, the
 * token nested two data levels deep in the response is passed to the view's onPhoneEdited. Known
 * error messages become caution messages, and the rest go to the base observer.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.VerifyMobileCodeResponse;

class VerifyCodeObserver extends BasePresenter<ProfileDetailView>.HttpResultObserver<VerifyMobileCodeResponse> {

    final VerifyCodePresenter presenter;

    VerifyCodeObserver(VerifyCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<VerifyMobileCodeResponse> result) {
        if(!presenter.isViewAttached()){
            return;
        }
        presenter.view.hideLoading();
        // Reads the HttpResult's data, then that response's own data, and passes on its token;
        // neither level is null-checked here, as it is in verifyAndLogin.
        presenter.view.onPhoneEdited(result.getData().getData().getToken());
    }

    @Override
    protected void handleHttpError(HttpError error) {
        if(!presenter.isViewAttached()){
            return;
        }
        presenter.view.hideLoading();
        // An empty string replaces a null message so the switch cannot throw NullPointerException.
        switch (error.getMessage() == null ? "" : error.getMessage()) {
            case "user not found":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.info_forget_send_error_user_not_found);
                break;

            case "verify code error":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.info_mobile_code_verify_fail);
                break;
            // A reached attempt limit and an expired code share the expired-code message.
            case "verify code error limit reached":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_code_has_expired);

                break;
            case "verify code time expired":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_code_has_expired);
                break;
            default:
                super.handleHttpError(error);
                break;
        }
    }
}
