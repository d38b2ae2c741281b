/*
 * BaseView supplies the loading calls; this adds delivery of the loaded car list.
 */
package com.ixronix.luna.ui.warranty.select_user_car;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.List;

public interface UserCarView extends BaseView {
    void showUserCars(List<UserCar> userCars);
}
