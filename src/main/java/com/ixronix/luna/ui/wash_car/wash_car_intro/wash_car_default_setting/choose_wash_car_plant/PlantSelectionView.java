/*
 * Calls the presenter and its observers make on the screen: fill the city list, fill the plant
 * list for one city, and enable or disable Save.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_wash_car_plant;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GetWashCarPlantServicesResponse;

import java.util.List;

public interface PlantSelectionView extends BaseView {
    void showCities(@Nullable List<String> cities);
    void showWashCarPlants(
            @NonNull List<GetWashCarPlantServicesResponse.Data> washCarPlantServices
    );
    void setSaveEnabled(boolean isEnabled);
}
