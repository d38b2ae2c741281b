/*
 * Receives the wish-car list response and, if the view is still attached, hides the loading
 * indicator and passes the list to the view.
 */
package com.ixronix.luna.ui.profile.wish_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserWishCarListResponse;

class LoadWishCarsCallback extends BasePresenter<WishCarListView>.HttpResultObserver<UserWishCarListResponse> {

    final WishCarListPresenter presenter;

    LoadWishCarsCallback(WishCarListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<UserWishCarListResponse> response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideLoading();
        // The list is one level inside the payload: the HttpResult's data is the list response,
        // and that response's own data is the list.
        presenter.view.showWishCars(response.getData().getData());
    }

}
