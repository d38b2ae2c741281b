/*
 * Callbacks the garage screen implements; the position in the collect methods is the row index
 * given to GaragePresenter, returned unchanged.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.List;

public interface GarageView extends BaseView {
    void showUserCars(List<UserCar> data);

    void onAddCollectSucceeded(int position, boolean isNewPlant);

    void onAddCollectFailed(int position);

    /**
     * isNewPlants is true when the response's attached list is non-empty.
     */
    void onRemoveCollectSucceeded(int position, boolean isNewPlants);

    void onRemoveCollectFailed(int position);
}
