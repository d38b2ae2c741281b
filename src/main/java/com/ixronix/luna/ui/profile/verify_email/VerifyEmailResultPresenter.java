/*
 * Drives the verification screen. verifyEmail shows loading, sends the token through the data
 * manager, and delivers the response on the main thread to a VerifyEmailResultCallback, which
 * updates the view. isLoggedIn answers the activity's exit routing.
 */
package com.ixronix.luna.ui.profile.verify_email;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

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
        Observable<HttpResult<Void>> request = dataManager.verifyEmailToken(token)
                .observeOn(AndroidSchedulers.mainThread());
        VerifyEmailResultCallback callback = new VerifyEmailResultCallback(this);
        request.subscribeWith(callback);
        // Added to compositeDisposable so clearing that container disposes the pending request.
        compositeDisposable.add(callback);
    }
}
