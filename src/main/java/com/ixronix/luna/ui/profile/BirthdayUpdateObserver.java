/*
 * Handles the reply to a birthday update by storing the returned user locally, hiding loading and
 * passing the stored birthday to the edit view.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class BirthdayUpdateObserver extends BasePresenter<ProfileEditView>.HttpResultObserver<GetUserResponse> {
    final ProfileEditPresenter presenter;

    BirthdayUpdateObserver(ProfileEditPresenter presenter) {
        // HttpResultObserver is an inner class of BasePresenter, so this qualified super call
        // binds the observer to the given presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        if (!presenter.isViewAttached()) return;
        presenter.dataManager.saveLocalUser(result.getData().getData());
        presenter.view.hideLoading();
        presenter.view.onBirthdayUpdated(presenter.dataManager.getLocalUser().getBirthday());
    }
}
