/*
 * Handles the reply to a user fetch by passing the locally stored user to the view and then hiding
 * loading.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;

@SuppressWarnings({"rawtypes", "unchecked"})
class UserRefreshObserver extends BasePresenter<ProfileEditView>.HttpResultObserver<GetUserResponse> {
    final ProfileEditPresenter presenter;

    UserRefreshObserver(ProfileEditPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        if (!presenter.isViewAttached()) return;
        // The response body is not saved here, so the view sees whatever saveLocalUser last
        // stored.
        User localUser = presenter.dataManager.getLocalUser();
        presenter.view.onUserLoaded(localUser);
        presenter.view.hideLoading();
    }
}
