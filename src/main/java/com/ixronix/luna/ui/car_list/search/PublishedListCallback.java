/*
 * Handles one page of the published car list, copying the server's paging numbers into
 * CarCollectionPresenter and handing the cars to the view.
 */
package com.ixronix.luna.ui.car_list.search;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PublishedListResponse;

class PublishedListCallback extends BasePresenter<UserCarView>.HttpResultObserver<PublishedListResponse> {
    final boolean refresh;
    final CarCollectionPresenter presenter;
    PublishedListCallback(CarCollectionPresenter presenter, boolean refresh) {
        // Qualified superclass constructor call that binds this inner HttpResultObserver to the
        // given presenter.
        presenter.super();
        this.presenter = presenter;
        this.refresh =refresh;
    }

    @Override
    protected void onResult(HttpResult<PublishedListResponse> carListHttpResult) {
        if (!presenter.isViewAttached()) return;

        presenter.currentPage = carListHttpResult.getData().getCurrent_page();
        // With current_page 3 and last_page 3, hasMore becomes true and further non-reset loads
        // stop.
        presenter.hasMore = presenter.currentPage == carListHttpResult.getData().getLast_page();
        presenter.view.showUserCars(refresh, presenter.hasMore, carListHttpResult.getData().getData());
        presenter.view.hideLoading();
    }
}
