/*
 * Applies a page of published cars to the presenter and the view. It stores the page number the
 * server returned and marks the end when that number equals the last page.
 */
package com.ixronix.luna.ui.car_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PublishedListResponse;

class PublishedListCallback extends BasePresenter<CarListView>.HttpResultObserver<PublishedListResponse> {
    final CarListPresenter presenter;
    final boolean refresh;

    PublishedListCallback(CarListPresenter presenter, boolean refresh) {
        presenter.super();
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    protected void onResult(HttpResult<PublishedListResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        // Example: current page 3 with last page 3 sets hasReachedEnd, so loadCars(false) stops
        // and the adapter drops its footer.
        presenter.currentPage = result.getData().getCurrent_page();
        presenter.hasReachedEnd = presenter.currentPage == result.getData().getLast_page();

        presenter.view.showCars(refresh, presenter.hasReachedEnd, result.getData().getData());
        presenter.view.hideLoading();
    }
}
