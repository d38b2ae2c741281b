/*
 * Handles the response to sending a mobile verification code from VerifyCodePresenter.sendCode. It
 * hides the loading state that call showed and passes the view a drawable and a message chosen by
 * the response type.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

class SendCodeObserver extends BasePresenter<ProfileDetailView>.HttpResultObserver<SendMobileVerifyResponse> {

    final VerifyCodePresenter presenter;

    SendCodeObserver(VerifyCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<SendMobileVerifyResponse> result) {
        // Only checks that the view reference is non-null, where the sibling observers call
        // isViewAttached.
        if (presenter.view == null) {
            return;
        }
        presenter.view.hideLoading();
        SendMobileVerifyResponse.Type type = result.getData().getType();
        switch (type){
            case SUCCESS:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_toast_success, R.string.info_mobile_code_send);
                break;
                
            // A phone error here shows the mobile-or-email error message.
            case PHONE_ERROR:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_mobile_or_email_error);
                break;

            case REACH_LIMIT:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_reach_limit);
                break;
            case REPEAT_SENDING:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_repeat_sending);
                break;
            // ERROR, TYPE_ERROR and any other type without a case fall back to the presenter's
            // network-error handling.
            default:
                presenter.showNetworkError();
                break;
        }
    }
}
