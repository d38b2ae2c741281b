/*
 * Turns the plant services response into the presenter's city map and sends the city names to the
 * view after hiding loading. Entries are grouped by their plant's city in a LinkedHashMap, so
 * cities keep first-seen order: entries A in city X, B in Y and C in X give {X: [A, C], Y: [B]}
 * and the city list [X, Y].
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_wash_car_plant;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetWashCarPlantServicesResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WashCarPlantsObserver extends BasePresenter<PlantSelectionView>.HttpResultObserver<GetWashCarPlantServicesResponse> {

    final ChooseWashCarPlantPresenter presenter;

    WashCarPlantsObserver(ChooseWashCarPlantPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(@NonNull HttpResult<GetWashCarPlantServicesResponse> result) {
        Intrinsics.checkNotNullParameter(result, "result");

        if (ChooseWashCarPlantPresenter.getView(this.presenter) != null)
            ChooseWashCarPlantPresenter.getView(this.presenter).hideLoading();



        List<GetWashCarPlantServicesResponse.Data> dataList = result.getData().getData();
        // A null list leaves the previous map and city list unchanged.
        if (dataList == null)
            return;

        // Process the list of GetWashCarPlantServicesResponse.Data and create the map of city to plants
        Map<String, List<GetWashCarPlantServicesResponse.Data>> cityToPlantsMap = new LinkedHashMap<>();
        for (GetWashCarPlantServicesResponse.Data data : dataList) {
            GetWashCarPlantServicesResponse.Data.WashCarPlant washCarPlant = data.getWashCarPlant();
            String city = washCarPlant == null ? null : washCarPlant.getCity();
            // Entries without a plant or city are grouped under the empty string.
            if (city == null)
                city = "";
            if (!cityToPlantsMap.containsKey(city))
                cityToPlantsMap.put(city, new ArrayList<>());
            cityToPlantsMap.get(city).add(data);
        }

        // Stored before cities are shown so a city picked right away finds its plants in
        // showPlantsForCity.
        ChooseWashCarPlantPresenter.setCityToPlants(this.presenter, cityToPlantsMap);
        PlantSelectionView plantSelectionView = (PlantSelectionView) ChooseWashCarPlantPresenter.getView(this.presenter);
        if (plantSelectionView != null) {
            Map<String, List<GetWashCarPlantServicesResponse.Data>> cityToPlants = ChooseWashCarPlantPresenter.getCityToPlants(this.presenter);
            plantSelectionView.showCities(cityToPlants == null ? null : CollectionsKt.toList(cityToPlants.keySet()));
        }
    }

}
