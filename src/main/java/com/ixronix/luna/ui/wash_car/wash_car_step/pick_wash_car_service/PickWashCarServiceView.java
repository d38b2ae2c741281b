/*
 * View contract for picking a wash service. The presenter fills it with city and plant names and
 * service lists, and passes the item to preselect, which may be null.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.pick_wash_car_service;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantService;

import java.util.List;

public interface PickWashCarServiceView extends BaseView {

    /**
     * The city argument is the one to preselect, or null for none.
     */
    void showCities(List<String> cityNames, String city);

    /**
     * Plants are listed by name only; the plant argument may be null.
     */
    void showPlants(List<String> plantNames, WashCarPlant plant);

    void showMarketServices(List<? extends WashCarPlantService> plantServiceList);

    void showProgress();

    void showServices(List<? extends WashCarPlantService> plantServiceList);

}
