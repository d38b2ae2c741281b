/*
 * Handles the reply to a city update. On success it stores the returned user and reports true with
 * its city; on an error it hides loading and reports false with no city.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class CityUpdateObserver extends BasePresenter<ProfileEditView>.HttpResultObserver<GetUserResponse> {
    final ProfileEditPresenter presenter;

    CityUpdateObserver(ProfileEditPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.onCityUpdated(false, null);
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        if (!presenter.isViewAttached()) return;
        // Saving first matters, because the next lines read the city back from the local user
        // rather than from the response.
        presenter.dataManager.saveLocalUser(result.getData().getData());
        presenter.view.hideLoading();
        presenter.view.onCityUpdated(true, presenter.dataManager.getLocalUser().getCity());
    }
}
