/*
 * Submits a password check for the verify-password screen and picks the request by mode.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PasswordPresenter extends BasePresenter<VerifyPasswordView> {
    public PasswordPresenter(VerifyPasswordView view) {
        super(view);
    }

    public void submitPassword(String mode, String password) {
        view.showLoading();
        // Only "VERIFY_FOR_SET_PASSWORD" requests a token through issuePasswordToken. Every other
        // mode, including an empty one, uses verifyPassword, whose callback gives the view an
        // empty token.
        if (mode.equals("VERIFY_FOR_SET_PASSWORD"))
            compositeDisposable.add(dataManager.issuePasswordToken(password).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new IssueTokenCallback(this, mode)));
        else
            compositeDisposable.add(dataManager.verifyPassword(password).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new VerifyPasswordCallback(this, mode)));
    }
}
