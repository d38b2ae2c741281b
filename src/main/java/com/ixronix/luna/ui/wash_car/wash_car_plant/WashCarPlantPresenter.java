/*
 * Drives the wash-car plant list screen. It loads the city list once and caches it, looks up
 * districts for a chosen city, pages through plants filtered by city, district and an optional
 * location, and toggles a plant's collection state. Each request is added to compositeDisposable,
 * observed on the main thread, and handled by one of the callback classes. Those callbacks write
 * back into currentPage, reachedLastPage, cities, cityNames and plants. The coordinates from
 * setLocation are only sent by loadPlants calls made after setLocation.
 */
package com.ixronix.luna.ui.wash_car.wash_car_plant;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantCity;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WashCarPlantPresenter extends BasePresenter<WashCarPlantListView> {
    /**
     * Holds the last page received, 0 before any; the next request asks for currentPage + 1.
     */
    int currentPage = 0;
    boolean reachedLastPage;
    List<WashCarPlantCity> cities;
    List<String> cityNames = new ArrayList<>();
    ArrayList<WashCarPlant> plants = new ArrayList<>();
    private Double latitude;
    private Double longitude;

    public WashCarPlantPresenter(WashCarPlantListView view) {
        super(view);
    }

    public void setCollection(int position, int id) {
        view.showError();
        compositeDisposable.add(
            dataManager.toggleWashCarCollection(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SetCollectionCallback( this, position))
        );
    }

    public void loadCities() {
        // Once cities are cached, the stored names are shown again without a network call.
        if (cities != null && !cities.isEmpty()) {
            view.showCities(cityNames);
            return;
        }
        view.showLoading();
        compositeDisposable.add(
            dataManager.getWashCarPlantCities()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new CityListCallback(this))
        );
    }

    /**
     * Returns an empty list for a null city or before the cities have loaded, and null when no
     * city matches; if names repeat, the last match wins.
     */
    public List<String> getDistricts(String city) {
        if (city == null || cities == null) {
            return new ArrayList<>();
        }

        List<String> districtList = null;
        for (WashCarPlantCity washCarPlantCity : cities) {
            if (city.equals(washCarPlantCity.getCity())) {
                districtList = washCarPlantCity.getDistrict();
            }
        }

        return districtList;
    }

    public void loadPlants(boolean isRefresh, String cityName, String districtName) {
        if (!isViewAttached()) {
            return;
        }
        // A refresh resets paging and empties plants before the request, because PlantListCallback
        // only appends.
        if (isRefresh) {
            currentPage = 0;
            reachedLastPage = false;
            plants.clear();
        }
        if (reachedLastPage) {
            return;
        }

        int page = currentPage;
        // The loading indicator is shown only for the first page, not for later pages.
        if (page == 0) {
            view.showLoading();
        }

        // These two fixed labels map to null, so the request carries no city or district filter.
        String city = "全國".equals(cityName) ? null: cityName;
        String district = "全區".equals(districtName) ? null: districtName;
        compositeDisposable.add(
            dataManager.getWashCarPlants(null, null, currentPage + 1, city, district, null, latitude, longitude)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new PlantListCallback(this,isRefresh))
        );
    }

    public void setLocation(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
