package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;

import j.a.q.c.a;

public class PasswordPresenter extends BasePresenter<VerifyPasswordView> {
    public PasswordPresenter(VerifyPasswordView view) {
        super(view);
    }

    /**
     * Only the exact mode "VERIFY_FOR_SET_PASSWORD" requests a password token. Any other mode, ""
     * included, verifies only. mode must not be null.
     */
    public void submitPassword(String mode, String password) {
        view.showLoading();
        if (mode.equals("VERIFY_FOR_SET_PASSWORD"))
            compositeDisposable.d(dataManager.issuePasswordToken(password).P(a.c())
                    .e0(new IssueTokenCallback(this, mode)));
        else
            compositeDisposable.d(dataManager.verifyPassword(password).P(a.c())
                    .e0(new VerifyPasswordCallback(this, mode)));
    }
}
