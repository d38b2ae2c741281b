/*
 * Hands a successful garage response to UserCarPresenter's view as the car list, then hides the
 * loading page; it does nothing once the view has detached.
 */
package com.ixronix.luna.ui.warranty.select_user_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class LoadCarsObserver extends BasePresenter<UserCarView>.HttpResultObserver<GarageResponse> {

    final UserCarPresenter p;

    LoadCarsObserver(UserCarPresenter p) {
        // HttpResultObserver is an inner class of BasePresenter, so the presenter must be given as
        // its enclosing instance.
        p.super();
        this.p = p;
    }

    @Override
    protected void onResult(HttpResult<GarageResponse> result) {
        if (!p.isViewAttached()) {
            return;
        }
        p.view.showUserCars(result.getData().getData());
        p.view.hideLoading();
    }
}
