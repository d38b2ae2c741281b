/*
 * Handles the reply to an intro update by storing the returned user locally, hiding loading and
 * telling the view the profile was refreshed.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class UserFetchObserver extends BasePresenter<ProfileRefreshView>.HttpResultObserver<GetUserResponse> {
    final UserProfilePresenter presenter;

    UserFetchObserver(UserProfilePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        if (!presenter.isViewAttached()) return;
        // Saving comes before the callback so the view reads the updated user.
        presenter.dataManager.saveLocalUser(result.getData().getData());
        presenter.view.hideLoading();
        presenter.view.onProfileRefreshed();
    }
}
