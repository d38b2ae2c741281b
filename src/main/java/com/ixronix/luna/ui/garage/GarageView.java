package com.ixronix.luna.ui.garage;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.List;

public interface GarageView extends BaseView {

    void showCars(List<UserCar> cars, boolean isLastPage, boolean isFirstPage);

    void updateCarAt(int index, UserCar car);
}
