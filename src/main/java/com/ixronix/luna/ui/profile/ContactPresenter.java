package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;

import j.a.q.c.a;

/**
 * Each call shows loading and leaves hiding it to the callback.
 */
public class ContactPresenter extends BasePresenter<ContactView> {

    public ContactPresenter(ContactView view) {
        super(view);
    }

    /**
     * Success reports onContactChanged, the same as bind and change, so the view cannot tell which
     * request finished.
     */
    public void sendVerifyCode(String phone) {
        view.showLoading();
        compositeDisposable.d(dataManager.sendVerifyCode(phone)
                .P(a.c())
                .e0(new SendCodeCallback(this)));
    }

    /**
     * Takes the phone together with the code that sendVerifyCode delivered.
     */
    public void bindContact(String phone, String code){
        view.showLoading();
        compositeDisposable.d(dataManager.bindContact(phone, code)
                .P(a.c())
                .e0(new BindContactCallback(this)));
    }

    public void changeContact(String phone, String code){
        view.showLoading();
        compositeDisposable.d(dataManager.changeContact(phone, code)
                .P(a.c())
                .e0(new ChangeContactCallback(this)));
    }

}
