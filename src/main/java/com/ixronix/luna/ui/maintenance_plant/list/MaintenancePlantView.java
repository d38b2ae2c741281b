/*
 * Callbacks the presenter and its observers use to push brand lists, plant pages, collection
 * results and loading states to the screen.
 */
package com.ixronix.luna.ui.maintenance_plant.list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.MaintenancePlant;

import java.util.List;

public interface MaintenancePlantView extends BaseView {

    void showBrands(List<String> brandList);

    void showPlants(boolean clear, boolean isLastPage, List<? extends MaintenancePlant> plants);

    void updateCollected(int position, boolean isCollected);

    void showCollecting();

    void showCollectError(int position);

    /**
     * carId receives the user id from CollectCallback.
     */
    void onCarAdded(String carId, String plantName, String address);

}
