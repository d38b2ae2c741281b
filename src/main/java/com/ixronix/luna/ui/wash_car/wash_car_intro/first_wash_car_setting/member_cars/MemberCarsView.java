/*
 * View contract for the car list screen: beyond BaseView, it receives the unsold cars, possibly an
 * empty list.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.member_cars;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface MemberCarsView extends BaseView {
    void showCars(@NotNull List<? extends UserCar> userCars);
}
