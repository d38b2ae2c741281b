/*
 * Starts a password-reset code request by SMS or by email. Each method shows loading first. It
 * asks dataManager for the request and moves delivery to the Android main thread. It then
 * subscribes a per-channel observer, which later hides loading and reports the outcome to the
 * view.
 */
package com.ixronix.luna.ui.forgot_password;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {

    public ForgotPasswordPresenter(ForgotPasswordView view) {
        super(view);
    }

    public void sendMobileCode(String mobile) {
        view.showLoading();
        Observable<HttpResult<SendMobileVerifyResponse>> observable = dataManager
                .sendMobileVerifyCode(mobile)
                .observeOn(AndroidSchedulers.mainThread());
        BasePresenter<ForgotPasswordView>.HttpResultObserver<SendMobileVerifyResponse> item = new MobileCodeObserver(this);
        observable.subscribeWith(item);
        // subscribeWith returns the observer it was given, so the same object is kept in
        // compositeDisposable with the presenter's other requests.
        compositeDisposable.add(item);
    }

    public void sendEmailCode(String email) {
        view.showLoading();
        // Email goes through the generic sendVerifyCode with the channel "email", but its reply
        // uses the same SendMobileVerifyResponse type as SMS.
        Observable<HttpResult<SendMobileVerifyResponse>> observable = dataManager
                .sendVerifyCode("email", email)
                .observeOn(AndroidSchedulers.mainThread());
        BasePresenter<ForgotPasswordView>.HttpResultObserver<SendMobileVerifyResponse> item = new EmailCodeObserver(this);
        observable.subscribeWith(item);
        compositeDisposable.add(item);
    }
}
