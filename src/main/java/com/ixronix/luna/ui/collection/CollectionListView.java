/*
 * Declares the screen callbacks for the favourites list, which extend BaseView with count, removal
 * and loading hooks. The load, set-collected and setTabType methods have the same signatures as
 * the CollectionAdapter methods of the same names.
 */
package com.ixronix.luna.ui.collection;

import androidx.annotation.Nullable;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WashCarPlant;

import java.util.List;

public interface CollectionListView extends BaseView {

    void showCount(int count);

    void notifyItemRemoved(int currentItem);

    void showTransparentLoading();




    /**
     * Takes the same null, clear and hasMore arguments as CollectionAdapter.loadMaintenancePlants.
     */
    void loadMaintenancePlants(@Nullable List<? extends MaintenancePlant> maintenancePlants, boolean clear, boolean hasMore);

    void setPlantCollected(int position, boolean collected);

    void setCarCollected(int position, boolean collected);




    void loadAttractions(@Nullable List<? extends Attraction> attractions, boolean clear, boolean hasMore);

    void loadWashCarPlants(@Nullable List<? extends WashCarPlant> washCarPlants, boolean clear, boolean hasMore);

    void setWashCarCollected(int position, boolean collected);

    void setTabType(int type);

    void loadUserCars(@Nullable List<? extends UserCar> userCars, boolean clear, boolean hasMore);

}
