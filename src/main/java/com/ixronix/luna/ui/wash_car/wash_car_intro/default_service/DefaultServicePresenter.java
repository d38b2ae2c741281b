/*
 * Loads the user's garage cars, the wash-car plant list, and refreshed details for one car. The
 * last cars and plants are kept in package-visible lists that the separate callback classes fill
 * and read. Each load shows the loading indicator and subscribes its callback on the Android main
 * thread through the composite disposable. PlantListCallback looks up the car by plate in the
 * cached cars, so it finds a car only after loadCars has completed.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.default_service;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WashCarPlant;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DefaultServicePresenter extends BasePresenter<DefaultServiceView> {

    /**
     * Last garage result: GarageCallback replaces it, and MarketCarCallback updates entries in
     * place.
     */
    List<UserCar> cars = new ArrayList<UserCar>(0);
    /**
     * Last online plants, filled by PlantListCallback; MarketCarCallback shows them again next to
     * the refreshed car.
     */
    List<WashCarPlant> plants = new ArrayList<WashCarPlant>(0);

    public DefaultServicePresenter(DefaultServiceView view) {
        super(view);
    }

    // Lets the response callbacks reach the attached view.
    DefaultServiceView attachedView() {
        return view;
    }

    public void loadCarInfo(Integer carId) {
        // A null id does nothing, not even show the loading indicator.
        if(carId == null) {
            return;
        }
        if(view != null) {
            view.showLoading();
        }

        compositeDisposable.add(dataManager.getMarketInfoCar(carId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MarketCarCallback(this)));
    }

    public void loadCars() {

        // A logged-out user gets an empty car list at once, with no request and no loading
        // indicator.
        if(!dataManager.isLoggedIn()) {
            if(view != null) {
                view.showCars(Collections.<UserCar>emptyList());
            }
            return;
        }

        if(view != null) {
            view.showLoading();
        }

        compositeDisposable.add(dataManager.searchGarage("ALL", 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GarageCallback(this)));
    }

    public void loadPlants(String licensePlate) {
        if(view != null) {
            view.showLoading();
        }

        // PlantListCallback removes offline plants from the result and matches the plate against
        // the cached cars.
        compositeDisposable.addAll(dataManager.getWashCarPlants("LIST", null, null, null, null, null, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PlantListCallback(this, licensePlate)));
    }
}
