/*
 * Drives the email screen. checkEmail filters input locally before asking the server, and
 * resendVerifyEmail requests another verification mail. Results arrive on the main thread in
 * CheckEmailCallback or ResendEmailCallback, which read this presenter's context for toast text.
 */
package com.ixronix.luna.ui.profile;

import android.content.Context;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.util.EmailValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class EmailPresenter extends BasePresenter<EmailView> {
    /**
     * Resolves string resources here and in ResendEmailCallback.
     */
    Context context;
    public EmailPresenter(EmailView view, Context context) {
        super(view);
        this.context = context;
    }


    public void resendVerifyEmail() {
        view.showLoading();
        compositeDisposable.add(dataManager.resendVerifyEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResendEmailCallback(this)));
    }

    public void checkEmail(String email) {
        // Entering the current address shows a toast and sends nothing. The comparison is exact
        // and case-sensitive, and it runs before format validation.
        if(email.equals(dataManager.getCurrentUser().getEmail())) {
            view.showToast(context.getString(R.string.info_email_duplicate));
            return ;
        }
        // Only well-formed addresses reach the network. Loading is shown after both checks, so an
        // early return leaves no overlay.
        if(!EmailValidator.isValidEmail(email)) {
            view.onInvalidEmail();
            return ;
        }
        view.showLoading();
        compositeDisposable.add(dataManager.checkEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CheckEmailCallback(this)));
    }



}
