/*
 * Handles the result of a social-account bind started by SocialBindPresenter.bindSocialite. Both
 * success and HTTP failure go to the Facebook or Google view method, chosen by the stored type
 * string. Each path first checks that the view is attached, then hides loading.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.BindSocialiteResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class BindSocialiteCallback extends BasePresenter<SocialBindView>.HttpResultObserver<BindSocialiteResponse> {
    final SocialBindPresenter presenter;
    /**
     * Provider key sent with the request. Only "facebook" and "google" lead to a view call; any
     * other value just hides loading.
     */
    final String type;

    BindSocialiteCallback(SocialBindPresenter presenter, String type) {
        presenter.super();
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    protected void onResult(HttpResult<BindSocialiteResponse> result) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        // Success always passes isExisting as false.
        if (type.equals("facebook"))
            presenter.view.onFacebookBound(true, false);
        else if (type.equals("google"))
            presenter.view.onGoogleBound(true, false);
    }

    /**
     * This replaces the base HTTP error handling entirely, so errors here never reach the default
     * path; only the message text decides isExisting.
     */
    @Override
    protected void handleHttpError(HttpError e) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        // Failure always reports false. isExisting is set only for the exact message "Facebook id
        // has been resisted" or "Google id has been resisted".
        if (type.equals("facebook"))
            presenter.view.onFacebookBound(false, "Facebook id has been resisted".equals(e.getMessage()));
        else if (type.equals("google"))
            presenter.view.onGoogleBound(false, "Google id has been resisted".equals(e.getMessage()));
    }
}
