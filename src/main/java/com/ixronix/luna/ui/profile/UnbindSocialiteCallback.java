/*
 * Completes SocialBindPresenter.unbindSocialite by telling the view whether the Facebook or Google
 * unbind succeeded, choosing the method by the stored type.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class UnbindSocialiteCallback extends BasePresenter<SocialBindView>.HttpResultObserver<Void> {
    final SocialBindPresenter presenter;
    /**
     * Compared with "facebook" and "google"; any other type hides loading and makes no view call.
     */
    final String type;

    UnbindSocialiteCallback(SocialBindPresenter presenter, String type) {
        presenter.super();
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        if (type.equals("facebook"))
            presenter.view.onFacebookUnbound(true);
        else if (type.equals("google"))
            presenter.view.onGoogleUnbound(true);
    }

    /**
     * Every HTTP error reports false for the provider without reading the message, and the base
     * error handler is not called.
     */
    @Override
    protected void handleHttpError(HttpError e) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        if (type.equals("facebook"))
            presenter.view.onFacebookUnbound(false);
        else if (type.equals("google"))
            presenter.view.onGoogleUnbound(false);
    }
}
