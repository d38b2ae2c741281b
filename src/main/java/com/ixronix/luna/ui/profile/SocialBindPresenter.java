/*
 * Starts bind and unbind requests for a social provider type. Each result is handed, on the main
 * thread, to a callback that keeps the type so it can pick the Facebook or Google view method.
 */
package com.ixronix.luna.ui.profile;

import android.content.Context;

import com.ixronix.luna.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SocialBindPresenter extends BasePresenter<SocialBindView> {

    public SocialBindPresenter(SocialBindView view, Context context) {
        super(view);
    }

    public void bindSocialite(String type, String token) {
        view.showLoading();
        compositeDisposable.add(dataManager.bindSocialite(type, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BindSocialiteCallback(this, type)));
    }

    /**
     * Unlike binding, no token is sent. UnbindSocialiteCallback reports true on success and false
     * on any HTTP error.
     */
    public void unbindSocialite(String type) {
        view.showLoading();
        compositeDisposable.add(dataManager.unbindSocialite(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new UnbindSocialiteCallback(this, type)));
    }
}
