/*
 * Handles the update-wish-car response and, while the view is attached, hides loading and passes
 * the updated car to onWishCarUpdated.
 */
package com.ixronix.luna.ui.profile.wish_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserWishCarResponse;

class UpdateWishCarCallback extends BasePresenter<AddWishCarView>.HttpResultObserver<UserWishCarResponse> {

    final AddWishCarPresenter presenter;

    UpdateWishCarCallback(AddWishCarPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<UserWishCarResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideLoading();
        // Two getData calls unwrap the result and then the response to reach the car.
        presenter.view.onWishCarUpdated(result.getData().getData());
    }
}
