/*
 * Callbacks the car list presenter uses to show pages of cars, a transparent loading overlay, and
 * the outcome of collecting the car at a list position.
 */
package com.ixronix.luna.ui.car_list.search;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.List;

/**
 * 搜索页视图接口
 */
public interface UserCarView extends BaseView {

    void showUserCars(boolean refreshed, boolean hasMore, List<UserCar> userCars);

    void showTransparentLoading();

    void onCollectionError(int position);

    void hideTransparentLoading();

    void onCollectionResult(int position, boolean status, int carId);
}
