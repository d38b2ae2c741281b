/*
 * Declares the calls the presenter makes on the plant list screen for pages, errors, cities,
 * favourite results and single-row refreshes.
 */
package com.ixronix.luna.ui.wash_car.wash_car_plant;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarPlant;

import java.util.List;

public interface WashCarPlantListView extends BaseView {
    void showPlants(boolean isReset, boolean isAllLoaded, List<WashCarPlant> plants);

    void showError();

    void showCities(List<String> cities);

    void updateCollectState(int index, boolean toAdd);

    void refreshItem(int index);
}
