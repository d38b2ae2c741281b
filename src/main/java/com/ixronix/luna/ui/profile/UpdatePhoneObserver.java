/*
 * Handles the final step of changing the bound phone number, which
 * VerifyCodePresenter.updatePhoneBinding starts. The request returns no payload, so success only
 * hides loading and reports onSaveSuccess. Errors are matched by exact message text to a caution
 * message, and the rest are passed to the base observer.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class UpdatePhoneObserver extends BasePresenter<ProfileDetailView>.HttpResultObserver<Void> {

    final VerifyCodePresenter presenter;

    UpdatePhoneObserver(VerifyCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        // Does nothing once the view is detached.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideLoading();
        presenter.view.onSaveSuccess();
    }


    @Override
    protected void handleHttpError(HttpError error) {
        if(!presenter.isViewAttached()){
            return;
        }
        presenter.view.hideLoading();
        // A null message becomes an empty string so the String switch does not throw, and it then
        // falls to the default branch.
        switch (error.getMessage() == null ? "" : error.getMessage()){
            case "verify code error":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.info_mobile_code_verify_fail);
                break;
            // A reached attempt limit shows the same expired-code message as an expired code.
            case "verify code error limit reached":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_code_has_expired);
                break;
            case "verify code time expired":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_code_has_expired);
                break;
            // A normal verify code error maps to the generic input-error message, not the
            // verify-fail message used for a plain verify code error.
            case "normal verify code error":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.info_input_error);
                break;
            default:
                super.handleHttpError(error);
                break;
        }
    }
}
