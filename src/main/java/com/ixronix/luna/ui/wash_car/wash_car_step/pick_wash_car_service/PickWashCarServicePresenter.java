/*
 * Backs the step where the user picks a wash plant and one of its services: it loads cities,
 * plants per city and the car's services, and sets a default service. The loaded cities, their
 * names and the current plants are kept in fields. These fields are later read by findPlantByName
 * and by the name-based selectService, so a plant list must be loaded before either can find a
 * plant. Requests are chained with flatMap or zip, observed on the Android main thread, and
 * tracked in compositeDisposable. Each result is unpacked from its HttpResult wrapper, and a
 * missing body becomes null or an empty list.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.pick_wash_car_service;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantCity;
import com.ixronix.luna.data.model.response.WashCarPlantCityListResponse;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;
import com.ixronix.luna.data.model.response.WashCarPlantService;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PickWashCarServicePresenter extends BasePresenter<PickWashCarServiceView> {

    /**
     * City names, kept in the same order as cities; loadCities re-sends this list when the cache
     * is filled.
     */
    private List<String> cityNames = new ArrayList<>();
    /**
     * Stays null until the first city response arrives; after that it is cleared and refilled in
     * place.
     */
    private List<WashCarPlantCity> cities;
    /**
     * Plants of the last search, matched by name in findPlantByName and selectService.
     */
    private List<WashCarPlant> plants = new ArrayList<>();

    public PickWashCarServicePresenter(PickWashCarServiceView view) {
        super(view);
    }

    /**
     * Both ids are required; if either is null, nothing is requested and no progress is shown. The
     * getWashCarPlant result is not used, and only the getMarketInfoCar response reaches the
     * observer.
     */
    public void loadServices(Integer carId, Integer plantId) {
        if (carId == null || plantId == null)
            return;
        if (view != null)
            view.showProgress();
        compositeDisposable.add(
                dataManager.getWashCarPlant(plantId)
                        .flatMap(result -> dataManager.getMarketInfoCar(carId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ServiceListObserver())
        );
    }

    public void loadCities() {
        // Cities are fetched only while the cache is null or empty; otherwise the cached names are
        // shown again with no city preselected and no request is made.
        if (cities == null || cities.isEmpty()) {
            if (view != null)
                view.showLoading();
            compositeDisposable.add(
                    dataManager.getWashCarPlantCities()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new CityListObserver()));
        } else {
            if (view != null)
                view.showCities(cityNames, null);
        }
    }

    public void loadCitiesAndPlants(WashCarPlant plant) {
        if (view != null)
            view.showLoading();

        // zip pairs the city response with the plant response, so both requests must succeed
        // before the observer runs.
        compositeDisposable.add(
                Observable.zip(dataManager.getWashCarPlantCities(),
                        dataManager.getWashCarPlants("LIST", null, null, plant == null ? null : plant.getCity(), null, null,
                                null, null),
                        (HttpResult<WashCarPlantCityListResponse> cityResult,
                         HttpResult<WashCarPlantListResponse> plantResult) ->
                                new Pair<>(cityResult.getData() == null ? null
                                        : cityResult.getData()
                                        .getData(),
                                    plantResult.getData() == null ? null
                                            : plantResult.getData()
                                            .getData()))
                        .singleOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CityPlantObserver(plant)));
    }

    /**
     * Refreshes both caches from one combined response, preselects the given plant's city and
     * plant in the view, and only then hides loading.
     */
    private class CityPlantObserver extends ErrorObserver<Pair<List<WashCarPlantCity>, List<WashCarPlant>>> {

        private final WashCarPlant plant;

        CityPlantObserver(WashCarPlant plant) {
            super();
            this.plant = plant;
        }

        @Override
        public void onSuccess(Pair<List<WashCarPlantCity>, List<WashCarPlant>> pair) {

            List<WashCarPlantCity> cityList;

            // A null city list is replaced by an empty one, so the caches are cleared instead of
            // keeping stale entries.
            cityList = pair.getFirst();
            if (cityList == null) {
                cityList = new ArrayList<>();
            }
            if (cities == null) {
                cities = new ArrayList<>();
            }
            cities.clear();
            cities.addAll(cityList);
            cityNames.clear();
            cityNames.addAll(cities.stream()
                    .map(WashCarPlantCity::getCity)
                    .collect(Collectors.toList()));

            if (view != null)
                view.showCities(cityNames, plant == null ? null : plant.getCity());

            // The plant list is also cleared and refilled, so an empty or missing response leaves
            // plants empty.
            List<WashCarPlant> plantList = pair.getSecond();
            if (plantList == null)
                plantList = Collections.emptyList();

            plants.clear();
            plants.addAll(plantList);

            if (view != null)
                view.showPlants(plants.stream().map(WashCarPlant::getName).collect(Collectors.toList()), plant);

            if (view != null)
                view.hideLoading();
        }
    }

    /**
     * Replaces the plant cache with the plants of one city, or with plants from every city when
     * the filter is removed below.
     */
    public void searchPlants(String cityName) {
        if (view != null) view.showProgress();

        String city = cityName;
        // The nationwide option means no city filter
        if ("\u5168\u570b".equals(city))
            city = null;

        compositeDisposable.add(
                dataManager
                        .getWashCarPlants("LIST", null, null, city, null, null, null, null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new PlantListObserver())
        );
    }

    @SuppressWarnings("ConstantConditions")
    public WashCarPlant findPlantByName(String plantName) {
        // Matches by exact name with Objects.equals, so a null name matches a plant whose name is
        // null; with duplicate names the first plant wins.
        return plants.stream()
                .filter(plant -> Objects.equals(plant.getName(), plantName))
                .findFirst()
                .orElse(null);
    }

    public void reportEvent(String eventName, String category, String value) {
        // The event is sent with the user id inherited from the base presenter; EventObserver
        // discards both the result and any failure.
        compositeDisposable.add(dataManager.sendFinishSetWashCarEvent(getUserId(), eventName, category, value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new EventObserver()));
    }

    /**
     * Finds the plant by name in the current plants cache and does nothing if any argument is
     * missing, the name is empty, or no cached plant (or plant id) matches.
     */
    public void selectService(Integer carId, String plantName, Integer serviceId, boolean isMarket) {
        if (carId == null || plantName == null || plantName.isEmpty() || serviceId == null)
            return;

        WashCarPlant plant = plants.stream()
                .filter(p -> Objects.equals(p.getName(), plantName))
                .findFirst()
                .orElse(null);
        Integer plantId = plant == null ? null : plant.getId();
        if (plantId == null)
            return;

        if (view != null)
            view.showProgress();
        // As in loadServices, the setDefaultWashCarService result is dropped and the observer receives the
        // getMarketInfoCar response.
        compositeDisposable.add(
                dataManager.setDefaultWashCarService(carId, plantId, serviceId, isMarket)
                        .flatMap(result -> dataManager.getMarketInfoCar(carId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ServiceSelectObserver())
        );
    }

    /**
     * Makes a service the car already has (its pivot id) the default, then reloads the car's
     * services.
     */
    public void selectService(Integer carId, Integer pivotId) {
        if (carId == null || pivotId == null)
            return;

        if (view != null)
            view.showProgress();
        compositeDisposable.add(
                dataManager.setCarDefaultService(carId, pivotId)
                        .flatMap(result -> dataManager.getMarketInfoCar(carId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ServiceSelectObserver())
        );
    }

    /**
     * Fills the city caches from a plain city request, in the same way as CityPlantObserver but
     * with no city preselected.
     */
    private class CityListObserver extends HttpResultObserver<WashCarPlantCityListResponse> {

        @Override
        protected void onResult(HttpResult<WashCarPlantCityListResponse> result) {
            List<WashCarPlantCity> cityList = result.getData() == null ? null : result.getData().getData();
            if (cityList == null) cityList = new ArrayList<>();
            if (cities == null) {
                cities = new ArrayList<>();
            }
            cities.clear();
            cities.addAll(cityList);
            cityNames.clear();
            cityNames.addAll(cities.stream().map(WashCarPlantCity::getCity).collect(Collectors.toList()));
            if (view != null)
                view.showCities(cityNames, null);
            if (view != null)
                view.hideLoading();
        }
    }

    /**
     * Passes the car's plant services to showMarketServices; ServiceSelectObserver extracts the
     * same list but passes it to showServices.
     */
    private class ServiceListObserver extends HttpResultObserver<MarketInfoCar> {

        @Override
        protected void onResult(HttpResult<MarketInfoCar> result) {
            if (view != null) view.showMarketServices(
                    result == null || result.getData() == null || result.getData().getData() == null ?
                            null : result.getData().getData().getWash_car_plant_services());
            if (view != null) view.hideLoading();
        }
    }

    private class PlantListObserver extends HttpResultObserver<WashCarPlantListResponse> {

        @Override
        protected void onResult(HttpResult<WashCarPlantListResponse> result) {
            // Loading is hidden before the list is processed, and the plants are shown with no
            // plant preselected.
            if (view != null) view.hideLoading();
            List<WashCarPlant> plantList = result == null || result.getData() == null || result.getData().getData() == null ?
                    Collections.emptyList() : result.getData().getData();
            // Each plant's services are sorted by price with PriceComparator and written back onto
            // the same plant object before it is cached.
            plantList = plantList.stream()
                    .map(plant -> {
                        List<WashCarPlantService> servicePriceList = plant.getServices()
                                .stream()
                                .sorted(new PriceComparator())
                                .collect(Collectors.toList());
                        plant.setServices(servicePriceList);
                        return plant;
                    })
                    .collect(Collectors.toList());

            plants.clear();
            plants.addAll(plantList);

            if (view != null)
                view.showPlants(plants.stream().map(WashCarPlant::getName).collect(Collectors.toList()), null);
        }
    }

    /**
     * Used only for analytics events, so both callbacks are left empty.
     */
    private class EventObserver extends DisposableSingleObserver<Response<EventHttpResult>> {

        @Override
        public void onSuccess(Response<EventHttpResult> eventHttpResultApiResponse) {
            // Nothing to do once the event is reported
        }

        @Override
        public void onError(Throwable e) {
            // Event reporting failures are ignored
        }
    }

    private class ServiceSelectObserver extends HttpResultObserver<MarketInfoCar> {

        @Override
        protected void onResult(HttpResult<MarketInfoCar> result) {
            if (view != null) view.showServices(
                    result == null || result.getData() == null || result.getData().getData() == null ?
                            null : result.getData().getData().getWash_car_plant_services());
            if (view != null) view.hideLoading();
        }
    }

    /**
     * Orders services by comparing their getPrice values through ComparisonsKt.compareValues.
     */
    private static class PriceComparator implements Comparator<WashCarPlantService> {

        @Override
        public int compare(WashCarPlantService washCarPlantService, WashCarPlantService t1) {
            // Kotlin's compareValues places a null price before any non-null price. For example,
            // prices null, 300 and 200 sort as null, 200, 300.
            return ComparisonsKt.compareValues(washCarPlantService.getPrice(), t1.getPrice());
        }
    }
}
