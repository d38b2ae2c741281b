package com.ixronix.luna.ui.forgot_password;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

import j.a.g_2;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {

    public ForgotPasswordPresenter(ForgotPasswordView view) {
        super(view);
    }

    /**
     * Shows loading first; the observer's onResult hides it again, but only while the view is
     * still attached.
     */
    public void sendMobileCode(String mobile) {
        view.showLoading();
        g_2<HttpResult<SendMobileVerifyResponse>> observable = dataManager
                .sendMobileVerifyCode(mobile)
                .P(j.a.q.c.a.c());
        BasePresenter<ForgotPasswordView>.HttpResultObserver<SendMobileVerifyResponse> item = new MobileCodeObserver(this);
        observable.e0(item);
        // The observer is both subscribed and added to compositeDisposable, so the request is tied
        // to the presenter.
        compositeDisposable.d((j.a.r.b) item);
    }

    /**
     * Same flow as sendMobileCode, but goes through sendVerifyCode with the "email" channel and
     * has EmailCodeObserver handle the result.
     */
    public void sendEmailCode(String email) {
        view.showLoading();
        g_2<HttpResult<SendMobileVerifyResponse>> observable = dataManager
                .sendVerifyCode("email", email)
                .P(j.a.q.c.a.c());
        BasePresenter<ForgotPasswordView>.HttpResultObserver<SendMobileVerifyResponse> item = new EmailCodeObserver(this);
        observable.e0(item);
        compositeDisposable.d((j.a.r.b) item);
    }
}
