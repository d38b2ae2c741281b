/*
 * Handles the garage search response. It hides loading, replaces the presenter's cached car list,
 * and passes the cars to the view.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.default_service;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.Collections;
import java.util.List;

public final class GarageCallback extends BasePresenter<DefaultServiceView>.HttpResultObserver<GarageResponse> {

    final DefaultServicePresenter presenter;

    GarageCallback(DefaultServicePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GarageResponse> result) {
        if(presenter.attachedView() != null) {
            presenter.attachedView().hideLoading();
        }

        // A null result, payload or car list becomes an empty list, so the cache is cleared and
        // the view receives an empty list instead of null.
        List<UserCar> cars = result == null || result.getData() == null ? null :result.getData().getData();
        if(cars == null) {
            cars = Collections.emptyList();
        }
        // Clearing and refilling keeps the same list object that the other callbacks read.
        presenter.cars.clear();
        presenter.cars.addAll(cars);

        if(presenter.attachedView() != null) {
            presenter.attachedView().showCars(cars);
        }
    }
}
