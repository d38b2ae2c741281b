/*
 * Lists the callbacks that the car list presenter and its result handlers call on the screen,
 * keyed by list position where a row is affected.
 */
package com.ixronix.luna.ui.car_list;

import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.base.BaseView;

import java.util.List;

public interface CarListView extends BaseView {
    void showBanners(List<String> imgUrls, List<String> links);

    void showCars(boolean refresh, boolean isLastPage, List<UserCar> data);

    void showCollectError(int position);

    void updateCollectedState(int position, boolean collected);
}
