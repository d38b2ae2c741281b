/*
 * Display contract through which GaragePresenter hands the car list, with sold-out cars removed,
 * to the fragment.
 */
package com.ixronix.luna.ui.garage.simple_garage;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.List;

// 车辆选择Fragment显示接口

public interface SimpleGarageView extends BaseView {

    void showCars(List<? extends UserCar> userCars);
}
