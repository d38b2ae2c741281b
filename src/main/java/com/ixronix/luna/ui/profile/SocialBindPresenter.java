package com.ixronix.luna.ui.profile;

import android.content.Context;

import com.ixronix.luna.base.BasePresenter;

import j.a.q.c.a;

public class SocialBindPresenter extends BasePresenter<SocialBindView> {

    public SocialBindPresenter(SocialBindView view, Context context) {
        super(view);
    }

    /**
     * type must be "facebook" or "google". For any other value the callbacks only hide loading.
     */
    public void bindSocialite(String type, String token) {
        view.showLoading();
        compositeDisposable.d(dataManager.bindSocialite(type, token)
                .P(a.c())
                .e0(new BindSocialiteCallback(this, type)));
    }

    /**
     * Same type rule as bindSocialite. Loading is hidden by the callback.
     */
    public void unbindSocialite(String type) {
        view.showLoading();
        compositeDisposable.d(dataManager.unbindSocialite(type)
                .P(a.c())
                .e0(new UnbindSocialiteCallback(this, type)));
    }
}
