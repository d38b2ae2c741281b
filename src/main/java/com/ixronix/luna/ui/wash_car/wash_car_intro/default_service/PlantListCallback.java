/*
 * Handles the plant list response. It picks the cached car whose license plate equals the
 * requested one, keeps only plants not marked offline, stores them in the presenter, and shows
 * them with that car.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.default_service;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PlantListCallback extends BasePresenter<DefaultServiceView>.HttpResultObserver<WashCarPlantListResponse> {

    final DefaultServicePresenter presenter;
    final String licensePlate;

    PlantListCallback(DefaultServicePresenter presenter, String licensePlate) {
        presenter.super();
        this.presenter = presenter;
        this.licensePlate = licensePlate;
    }

    @Override
    protected void onResult(HttpResult<WashCarPlantListResponse> response) {

        UserCar carInfo = null;

        // Searches presenter.cars as it stands when the response arrives, so an empty cache or no
        // match leaves carInfo null. Objects.equals also matches a null plate with a car whose
        // plate is null.
        for(UserCar car : presenter.cars) {
            if(Objects.equals(car.getLicense_plate(), licensePlate)) {
                carInfo = car;
                break;
            }
        }

        List<WashCarPlant> plants = response == null || response.getData() == null ? null : response.getData().getData();
        if(plants != null) {
            // Builds a new list, so five plants with two offline leave three.
            List<WashCarPlant> onlinePlants = new ArrayList<WashCarPlant>();
            for(WashCarPlant plant : plants) {
                if(!plant.isWashCarPlantOffline()) {
                    onlinePlants.add(plant);
                }
            }
            plants = onlinePlants;
        }
        // A missing response, payload or list becomes an empty list, which clears the cached
        // plants.
        if(plants == null) {
            plants = Collections.emptyList();
        }

        presenter.plants.clear();
        presenter.plants.addAll(plants);

        if(presenter.attachedView() != null) {
            presenter.attachedView().showPlants(carInfo, plants);
        }
        if(presenter.attachedView() != null) {
            presenter.attachedView().hideLoading();
        }

    }
}
