/*
 * Answers GaragePresenter.loadGarage so that the view always receives a user-car list when
 * attached, whether the request succeeds or fails.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.ArrayList;

class GarageCallback extends BasePresenter<GarageView>.HttpResultObserver<GarageResponse> {
    final GaragePresenter presenter;

    GarageCallback(GaragePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // On an HTTP error the view gets an empty list rather than a message, so the garage simply
        // shows no cars; the base handleHttpError is not called here.
        presenter.view.showUserCars(new ArrayList<>());
        presenter.view.hideLoading();
    }

    @Override
    protected void onResult(HttpResult<GarageResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.showUserCars(result.getData().getData());
        presenter.view.hideLoading();
    }

}
