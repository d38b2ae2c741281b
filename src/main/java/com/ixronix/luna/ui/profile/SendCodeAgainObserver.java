/*
 * Handles the response to a resend of a mobile verification code, which
 * VerifyCodePresenter.sendCodeAgain creates and subscribes. It hides the loading state that call
 * showed, then chooses a drawable and a message from the response's result type and passes them to
 * the view.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

class SendCodeAgainObserver extends BasePresenter<ProfileDetailView>.HttpResultObserver<SendMobileVerifyResponse> {

    final VerifyCodePresenter presenter;

    SendCodeAgainObserver(VerifyCodePresenter presenter) {
        // Passes the presenter as the enclosing instance of the inherited inner observer.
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
        // The response must carry data, because the type is read from it directly and picks the
        // case below.
        SendMobileVerifyResponse.Type type = result.getData().getType();
        switch (type){
            case SUCCESS:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_toast_success, R.string.info_mobile_code_send);
                break;
            case PHONE_ERROR:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.info_forget_send_error_user_not_found);
                break;
            case REACH_LIMIT:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_reach_limit);
                break;
            case REPEAT_SENDING:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.error_send_sms_repeat_sending);
                break;
            // ERROR and TYPE_ERROR share the data-error message; this observer is the only one
            // here with cases for them.
            case ERROR:
            case TYPE_ERROR:
                presenter.view.onImageSizeChanged(R.drawable.img_indicate_alert_caution, R.string.info_forget_send_error_data_error);
                break;
            // Any type without a case is sent to the presenter's network-error handling.
            default:
                presenter.showNetworkError();
                break;
        }
    }
}
