/*
 * Callbacks PlantListPresenter uses to push plant pages, city names and collection-toggle outcomes
 * to the screen; index and plantId are the values given to collectPlant.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.plant_list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarPlant;

import java.util.List;

public interface PlantListView extends BaseView {
    void showPlantList(boolean reset, boolean isLastPage, List<? extends WashCarPlant> plantList);

    void showCollectionProgress();

    void onSetCollectionFailed(int index, int plantId);

    void showCities(List<String> cities);

    void onSetCollectionSucceeded(int index, int plantId, boolean isAttached);
}
