/*
 * Handles the add-wish-car response for AddWishCarPresenter. When the view is still attached, it
 * hides loading and passes the created car to onWishCarAdded.
 */
package com.ixronix.luna.ui.profile.wish_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserWishCarResponse;

class AddWishCarCallback extends BasePresenter<AddWishCarView>.HttpResultObserver<UserWishCarResponse> {

    final AddWishCarPresenter presenter;

    AddWishCarCallback(AddWishCarPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<UserWishCarResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideLoading();
        // The outer getData gives the response wrapper and the inner one the car itself.
        presenter.view.onWishCarAdded(result.getData().getData());
    }
}
