/*
 * Receives the first page of car logs requested by PublishPresenter.loadCarLog. While the view is
 * still attached, it shows the total count and ends the loading indicator that was started before
 * the request.
 */
package com.ixronix.luna.ui.publish_page;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarLogListResponse;

class CarLogCallback extends BasePresenter<PublishView>.HttpResultObserver<UserCarLogListResponse> {

    private final PublishPresenter presenter;

    CarLogCallback(PublishPresenter presenter) {
        // The qualified superclass call is needed because the observer is an inner class of the
        // presenter and must be bound to this enclosing presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<UserCarLogListResponse> resultResponse) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.showTotalCount(resultResponse.getData().getTotal());
        presenter.view.hideLoading();
    }

}
