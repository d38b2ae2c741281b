/*
 * Handles the reply to a gender update. On success it hides loading, stores the returned user and
 * reports its gender name; on an HTTP error it reports false with a null name.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class GenderUpdateObserver extends BasePresenter<ProfileEditView>.HttpResultObserver<GetUserResponse> {
    final ProfileEditPresenter presenter;

    GenderUpdateObserver(ProfileEditPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        if (!presenter.isViewAttached()) return;
        presenter.view.onGenderUpdated(false, null);
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        presenter.dataManager.saveLocalUser(result.getData().getData());
        // The name comes from the freshly saved local user, so this must run after saveLocalUser.
        presenter.view.onGenderUpdated(true, presenter.dataManager.getLocalUser().getGenderName());
    }
}
