/*
 * Maps the result of sending a code to a new phone number onto the phone view. Success reports the
 * number as sent; other types show an error string or a network error.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

class MobileCheckObserver extends BasePresenter<PhoneView>.HttpResultObserver<SendMobileVerifyResponse> {
    /**
     * The number the code was requested for, handed back to the view on success.
     */
    final String phone;
    final MobileBindPresenter presenter;

    MobileCheckObserver(MobileBindPresenter presenter, String phone) {
        presenter.super();
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    protected void onResult(HttpResult<SendMobileVerifyResponse> result) {
        // Drops replies that arrive after the view has detached.
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        SendMobileVerifyResponse.Type type = result.getData().getType();

        switch (type) {
            case SUCCESS:
                presenter.view.onPhoneSent(phone);
                break;
            case PHONE_ERROR:
                // Unlike CodeSendObserver, a rejected number here shows the generic input-error
                // text.
                presenter.view.showErrorRes(R.string.info_input_error);
                break;
            case REACH_LIMIT:
                presenter.view.showErrorRes(R.string.error_send_sms_reach_limit);
                break;
            case REPEAT_SENDING:
                presenter.view.showErrorRes(R.string.error_send_sms_repeat_sending);
                break;
            default:
                presenter.showNetworkError();
        }
    }
}
