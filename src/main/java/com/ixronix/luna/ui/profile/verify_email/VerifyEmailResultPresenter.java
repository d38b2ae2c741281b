package com.ixronix.luna.ui.profile.verify_email;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

import j.a.g_2;

public class VerifyEmailResultPresenter extends BasePresenter<VerifyEmailResultView> {

    public VerifyEmailResultPresenter(VerifyEmailResultView view) {
        super(view);
    }

    public boolean isLoggedIn() {
        return dataManager.isUserLoggedIn();
    }

    // ================================
    // PUBLIC METHOD
    // ================================

    public void verifyEmail(String token) {
        view.showLoading();
        g_2<HttpResult<Void>> request = dataManager.verifyEmailToken(token)
                .P(j.a.q.c.a.c());
        VerifyEmailResultCallback callback = new VerifyEmailResultCallback(this);
        request.e0(callback);
        compositeDisposable.d(callback);
    }
}
