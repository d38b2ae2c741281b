/*
 * Starts the three contact requests of the profile screen. Each one shows loading, adds its
 * subscription to the inherited compositeDisposable and delivers its result on the Android main
 * thread to its own callback, which updates a ContactView.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ContactPresenter extends BasePresenter<ContactView> {

    public ContactPresenter(ContactView view) {
        super(view);
    }

    /**
     * Sends the phone through dataManager.addNewPassword. SendCodeCallback reports success with
     * onContactChanged, the same call the other two requests make, so the view cannot tell them
     * apart by callback.
     */
    public void sendVerifyCode(String phone) {
        view.showLoading();
        compositeDisposable.add(dataManager.addNewPassword(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SendCodeCallback(this)));
    }

    /**
     * Takes the password token together with the new password.
     */
    public void bindContact(String phone, String code){
        view.showLoading();
        compositeDisposable.add(dataManager.changePassword(phone, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BindContactCallback(this)));
    }

    /**
     * Passes phone and code to dataManager.resetPassword, and routes the result to
     * ChangeContactCallback.
     */
    public void changeContact(String phone, String code){
        view.showLoading();
        compositeDisposable.add(dataManager.resetPassword(phone, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ChangeContactCallback(this)));
    }

}
