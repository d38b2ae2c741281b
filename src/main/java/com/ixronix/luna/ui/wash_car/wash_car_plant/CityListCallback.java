/*
 * Handles the city-list response for WashCarPlantPresenter. It replaces the presenter's shared
 * cities and cityNames lists with the received cities and passes the names to the view. A response
 * that arrives after the view has detached is dropped.
 */
package com.ixronix.luna.ui.wash_car.wash_car_plant;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarPlantCity;
import com.ixronix.luna.data.model.response.WashCarPlantCityListResponse;

import java.util.ArrayList;
import java.util.List;

class CityListCallback extends BasePresenter<WashCarPlantListView>.HttpResultObserver<WashCarPlantCityListResponse> {
    final WashCarPlantPresenter presenter;

    CityListCallback(WashCarPlantPresenter presenter) {
        // presenter.super() ties this inner observer to the presenter instance as its enclosing
        // BasePresenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<WashCarPlantCityListResponse> asHttpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }
        List<WashCarPlantCity> cities;
        // A missing payload or missing list becomes an empty list, so the view still gets
        // showCities, with no names.
        if (asHttpResult.getData() != null && asHttpResult.getData().getData() != null) {
            cities = asHttpResult.getData().getData();
        } else {
            cities = new ArrayList<>();
        }

        // cities starts out null in the presenter, so the first response creates the list; later
        // responses clear and refill that same list.
        if (presenter.cities == null) {
            presenter.cities = new ArrayList<>();
        }
        presenter.cities.clear();
        presenter.cities.addAll(cities);

        // cityNames is rebuilt in the same order as cities, so name i in the view belongs to
        // cities entry i.
        presenter.cityNames.clear();
        for (WashCarPlantCity city : presenter.cities) {
            presenter.cityNames.add(city.getCity());
        }
        presenter.view.showCities(presenter.cityNames);
    }
}
