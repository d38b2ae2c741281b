/*
 * Receives all that one find-car response yields: market-price cars, recommended and similar user
 * cars, coming-soon ads, and the view, collection, online-car and coming-soon counts.
 */
package com.ixronix.luna.ui.find_car;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Car;
import com.ixronix.luna.data.model.response.FindCarResponse;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.List;

public interface FindCarView extends BaseView {
    void showFindCarData(List<Car> marketPrice, List<UserCar> recommend,
                         List<UserCar> similar, List<FindCarResponse.FindCar.AdvertisingUser.Ad> comingSoon,
                         int view, int collect, int car, int comingSoonCount);
}
