/*
 * View contract for the wish-car editor; each callback receives the car the server returned.
 */
package com.ixronix.luna.ui.profile.wish_car;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserWishCar;

public interface AddWishCarView extends BaseView {

    void onWishCarAdded(UserWishCar wishCar);
    void onWishCarUpdated(UserWishCar wishCar);
}
