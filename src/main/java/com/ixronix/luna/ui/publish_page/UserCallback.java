/*
 * Handles the reloaded user from PublishPresenter.loadUser. It ignores the response body, ends
 * progress and asks dataManager whether publishing is allowed. It then forwards that answer to the
 * view together with the carId and cityId captured at construction.
 */
package com.ixronix.luna.ui.publish_page;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class UserCallback extends BasePresenter<PublishView>.HttpResultObserver<GetUserResponse> {

    private final PublishPresenter presenter;
    private final int carId;
    private final int cityId;

    UserCallback(PublishPresenter presenter, int carId, int cityId) {
        presenter.super();
        this.presenter = presenter;
        this.carId = carId;
        this.cityId = cityId;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideProgress();
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> resultResponse) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideProgress();
        // Evaluated on the main thread once the request succeeds, using the same argument as
        // PublishPresenter.isPublishable.
        boolean publishable = presenter.dataManager.canPublish(2);
        presenter.view.showPublishState(publishable, carId, cityId);
    }

}
