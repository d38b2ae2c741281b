/*
 * Lets the wish-car presenter drive the screen: the delete spinner, showing the list and removing
 * a deleted row.
 */
package com.ixronix.luna.ui.profile.wish_car;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserWishCar;

import java.util.List;

public interface WishCarListView extends BaseView{
    void showDeleteLoading();

    void hideDeleteLoading();

    void showWishCars(List<UserWishCar> data);

    void onWishCarDeleted(int position, int wishCarId);
}
