/*
 * Turns the result of sending an SMS verification code into view calls. Each result type maps
 * either to showing the phone or to a specific error string.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

class CodeSendObserver extends BasePresenter<PhoneView>.HttpResultObserver<SendMobileVerifyResponse> {
    /**
     * Kept so that a successful send can display the number the code went to.
     */
    final String phone;
    final MobileBindPresenter presenter;

    CodeSendObserver(MobileBindPresenter presenter, String phone) {
        presenter.super();
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    protected void onResult(HttpResult<SendMobileVerifyResponse> result) {
        // A reply that arrives after the view has detached is dropped without touching the view.
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        SendMobileVerifyResponse.Type type = result.getData().getType();

        switch (type) {
            case SUCCESS:
                presenter.view.showPhone(phone);
                break;
            case PHONE_ERROR:
                presenter.view.showErrorRes(R.string.error_mobile_or_email_error);
                break;
            case REACH_LIMIT:
                presenter.view.showErrorRes(R.string.error_send_sms_reach_limit);
                break;
            case REPEAT_SENDING:
                presenter.view.showErrorRes(R.string.error_send_sms_repeat_sending);
                break;
            // Any type not matched above is shown as a generic network error.
            default:
                presenter.showNetworkError();
        }
    }
}
