/*
 * Maps the result of a bind-code request onto the phone view. Success reports the number as
 * verified with true; the other types show an error string or a network error.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

class MobileVerifyObserver extends BasePresenter<PhoneView>.HttpResultObserver<SendMobileVerifyResponse> {
    /**
     * The number the bind code was sent for, returned to the view on success.
     */
    final String phone;
    final MobileBindPresenter presenter;

    MobileVerifyObserver(MobileBindPresenter presenter, String phone) {
        presenter.super();
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    protected void onResult(HttpResult<SendMobileVerifyResponse> result) {
        // A reply that arrives after the view has detached is ignored.
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        SendMobileVerifyResponse.Type type = result.getData().getType();

        switch (type) {
            case SUCCESS:
                presenter.view.onPhoneVerified(true, phone);
                break;
            case PHONE_ERROR:
                presenter.view.showErrorRes(R.string.info_input_error);
                break;
            case REACH_LIMIT:
                presenter.view.showErrorRes(R.string.error_send_sms_reach_limit);
                break;
            case REPEAT_SENDING:
                presenter.view.showErrorRes(R.string.error_send_sms_repeat_sending);
                break;
            // Types not listed above fall back to the presenter's network error message.
            default:
                presenter.showNetworkError();
        }
    }
}
