/*
 * Handles the response to sending a code for binding a mobile number;
 * VerifyCodePresenter.sendCodeByPhone creates and subscribes it. It hides the loading state that
 * call showed, then passes the view a drawable and a message chosen by the response type.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

class SendCodeByPhoneObserver extends BasePresenter<ProfileDetailView>.HttpResultObserver<SendMobileVerifyResponse> {

    final VerifyCodePresenter presenter;

    SendCodeByPhoneObserver(VerifyCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<SendMobileVerifyResponse> result) {
        // Does nothing once the view is detached.
        if(!presenter.isViewAttached()){
            return;
        }
        presenter.view.hideLoading();
        SendMobileVerifyResponse.Type type = result.getData().getType();
        switch (type){
            case SUCCESS:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_toast_success, R.string.info_mobile_code_send);
                break;

            // In this flow a phone error shows the generic input-error message.
            case PHONE_ERROR:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.info_input_error);
                break;

            case REACH_LIMIT:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_reach_limit);
                break;
            case REPEAT_SENDING:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_repeat_sending);
                break;
            // Types without a case, such as ERROR or TYPE_ERROR, go to the presenter's
            // network-error handling.
            default:
                presenter.showNetworkError();
                break;
        }
    }
}
