/*
 * Handles the result of the sign-up request that VerifyCodePresenter.verifyAndLogin starts after
 * the mobile check. Known server messages each become a caution drawable and a string resource,
 * which are passed to the view's onImageSizeChanged. Errors are matched by exact message text, and
 * unmatched ones go to the base observer. A successful result first clears the stored sign-up
 * event id and type, may report an event-status message, and then calls onSaveSuccess in every
 * case. The social type given at construction only decides which registered-account message is
 * shown.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.RefreshTokenResponse;

class RefreshTokenObserver extends BasePresenter<ProfileDetailView>.HttpResultObserver<RefreshTokenResponse> {

    /**
     * The observer reads this presenter's view and dataManager; the presenter is also the
     * enclosing instance of the inherited inner observer class.
     */
    final VerifyCodePresenter presenter;
    final String socialType;

    RefreshTokenObserver(VerifyCodePresenter presenter, String socialType) {
        // HttpResultObserver is an inner class of BasePresenter, so the presenter must be supplied
        // as its enclosing instance, and this qualified call does that.
        presenter.super();
        this.presenter = presenter;
        this.socialType = socialType;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        // Once the view is detached, a late response returns here without touching the view.
        if(!presenter.isViewAttached()){
            return;
        }
        presenter.view.hideLoading();
        // A null message becomes an empty string because switching on a null String throws
        // NullPointerException; the empty string then reaches the default branch.
        String message = error.getMessage() == null ? "" : error.getMessage();

        switch (message) {
            case "data not found":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_verify_mobile_data_not_found);
                break;
            case "already verified":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_mobile_or_email_error);
                break;
            // A reached attempt limit and an expired code both show the expired-code message.
            case "verify code error limit reached":
            case "verify code time expired":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_code_has_expired);
                break;
            case "duplicate mobile":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_mobile_been_used);
                break;
            case "email has been resisted":
                int stringId;
                // Only exact FACEBOOK and GOOGLE values get their own message; any other value,
                // including null, gets the Apple message.
                if ("FACEBOOK".equals(socialType)) {
                    stringId = R.string.error_fb_id_registered;
                }
                else if("GOOGLE".equals(socialType)) {
                    stringId = R.string.error_google_id_registered;
                }else{
                    stringId = R.string.error_apple_id_registered;
                }
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, stringId);
                break;

            case "verify code error":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.info_mobile_code_verify_fail);
                break;

            case "recommend user invalid":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_recommender_not_exist);
                break;

            case "duplicate email":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_email_been_used);
                break;
            // Unmatched messages, including a null message turned into an empty string, are left
            // to the base observer.
            default:
                super.handleHttpError(error);
        }
    }

    @Override
    protected void onResult(HttpResult<RefreshTokenResponse> result) {
        if(!presenter.isViewAttached()){
            return;
        }
        presenter.view.hideLoading();

        // Clear the pending sign-up event
        presenter.dataManager.setSignUpEventId(-1);
        presenter.dataManager.setSignUpEventType("");
        // An event message only adds a notice: after any case, or none, control falls through to
        // onSaveSuccess below.
        switch (result.getMessage() == null ? "" : result.getMessage()){
            case "event has not yet started":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.login_signUpEvent_notYetStart_message);
                break;

            case "event is over":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.login_signUpEvent_over_message);
                break;

            case "event invalid":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.login_signUpEvent_invalid_message);
                break;

            case "event is offline":
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.login_signUpEvent_offline_message);
                break;
            default:
                break;
        }
        presenter.view.onSaveSuccess();
    }
}
