/*
 * Shows the car returned by PublishPresenter.loadCar, unwrapping it from the result's nested data,
 * then hides both the loading and progress indicators. Nothing is shown if the view has detached.
 */
package com.ixronix.luna.ui.publish_page;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarResponse;

class UserCarCallback extends BasePresenter<PublishView>.HttpResultObserver<UserCarResponse> {

    private final PublishPresenter presenter;
    UserCarCallback(PublishPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<UserCarResponse> resultResponse) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.showCar(resultResponse.getData().getData());
        presenter.view.hideLoading();
        presenter.view.hideProgress();
    }
}
