/*
 * Screen contract: it receives the garage cars, and the plant list paired with the car it is shown
 * for, which may be null.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.default_service;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WashCarPlant;

import java.util.List;

public interface DefaultServiceView extends BaseView {
    void showPlants(UserCar defaultCar, List<? extends WashCarPlant> plants);
    void showCars(List<? extends UserCar> cars);
}
