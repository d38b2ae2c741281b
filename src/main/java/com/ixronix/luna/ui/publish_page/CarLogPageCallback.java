/*
 * Handles the car log page requested by PublishPresenter.loadCarLogPage. It reads only the total
 * from the response, not the page contents, and shows it before hiding the loading indicator. Both
 * steps are skipped once the view has detached.
 */
package com.ixronix.luna.ui.publish_page;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarLogListResponse;

class CarLogPageCallback extends BasePresenter<PublishView>.HttpResultObserver<UserCarLogListResponse> {

    private final PublishPresenter presenter;

    CarLogPageCallback(PublishPresenter presenter) {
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
