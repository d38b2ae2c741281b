/*
 * Handles the single-car details response. The returned car replaces the cached car with the same
 * id, and the view is shown the cached plants again alongside it.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.default_service;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.Objects;

public final class MarketCarCallback extends BasePresenter<DefaultServiceView>.HttpResultObserver<MarketInfoCar> {

    final DefaultServicePresenter presenter;

    MarketCarCallback(DefaultServicePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<MarketInfoCar> response) {
        UserCar car = null;

        if(response != null && response.getData() != null) {
            car = response.getData().getData();

            if(car != null) {
                // Linear search by id using Objects.equals, so two null ids also match. A car not
                // in the cache is still shown but is not stored.
                int position = -1;
                for(int i = 0; i < presenter.cars.size(); i++) {
                    UserCar cachedCar = presenter.cars.get(i);
                    if(Objects.equals(cachedCar.getId(), car.getId())) {
                        position = i;
                        break;
                    }
                }
                if(position != -1) {
                    presenter.cars.set(position, car);
                }
            }
        }

        if(presenter.attachedView() != null) {
            // Runs even when the response had no car, so the view gets the plants with a null car.
            presenter.attachedView().showPlants(car, presenter.plants);
        }
        if(presenter.attachedView() != null) {
            presenter.attachedView().hideLoading();
        }
    }
}
