/*
 * Handles the reply to a nickname change by hiding loading and reporting the nickname the caller
 * submitted.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class NicknameUpdateObserver extends BasePresenter<ProfileEditView>.HttpResultObserver<GetUserResponse> {
    final ProfileEditPresenter presenter;
    final String nickname;

    NicknameUpdateObserver(ProfileEditPresenter presenter, String nickname) {
        presenter.super();
        this.presenter = presenter;
        this.nickname = nickname;
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        // The response body is not read and the local user is not saved here, so the view gets the
        // submitted value.
        presenter.view.onNicknameUpdated(nickname);
    }
}
