/*
 * Drives the maintenance plant list screen. It loads brand names once at construction, pages
 * through plants, toggles a plant's collected state, and caches city and zone names. Each request
 * joins the shared disposable container and is delivered on the Android main thread to a dedicated
 * observer, which writes results back through the package-level getters and setters. Paging state
 * lives in currentPage and lastPage, which PlantsSubscriber updates after each response.
 */
package com.ixronix.luna.ui.maintenance_plant.list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.CarInfoResponse;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public final class MaintenancePlantPresenter extends BasePresenter<MaintenancePlantView> {

    /**
     * Final and filled in place by BrandsSubscriber, so a list handed out by getBrandNames also
     * reflects later loads.
     */
    private final List<String> brandNames = new ArrayList<>();

    private List<String> cityNames;
    private int currentPage;
    private boolean lastPage;

    private List<? extends UserCar.City> cities;
    private Double latitude;
    private Double longitude;

    public MaintenancePlantPresenter(MaintenancePlantView view) {
        super(view);
        loadBrands();
    }

    private void loadBrands() {
        compositeDisposable.add(dataManager.getBrands(true)
                .map(result -> {
                    CarInfoResponse carInfo = result.getData();
                    List<String> names = null;
                    if (carInfo != null && carInfo.getData() != null) {
                        names = new ArrayList<>();
                        for (CarInfo info : carInfo.getData()) {
                            names.add(info.getName());
                        }
                    }
                    return names;
                })
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BrandsSubscriber(this)));
    }

    public void collectPlant(int position, MaintenancePlant plant) {
        if (view != null) {
            view.showCollecting();
        }

        compositeDisposable.add(dataManager.togglePlantCollection(plant.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CollectCallback(this, plant, position)));
    }

    public List<String> getBrandNames() {
        return brandNames;
    }

    public List<String> loadCityNames() {
        // Cities are fetched only on the first call and later calls return the cached names; if
        // loadCities returned null, cities stays null and the next call fetches again.
        if (cities != null) {
            return cityNames;
        }

        cityNames = new ArrayList<>();
        cities = dataManager.loadCities();

        if (cities != null) {
            for (UserCar.City city : cities) {
                if (cityNames == null) {
                    continue;
                }
                cityNames.add(city.getName());
            }
        }

        return cityNames;
    }

    /**
     * index must fall within the cities cached by loadCityNames; before that call, or when the
     * city has no zones, null is returned.
     */
    public List<String> loadZoneNames(int index) {
        List<String> zoneNames = null;
        if (cities != null) {
            UserCar.City city = cities.get(index);
            if (city != null && city.getZone() != null) {
                zoneNames = new ArrayList<>();
                for (UserCar.Zone zone : city.getZone()) {
                    zoneNames.add(zone.getName());
                }
            }
        }
        return zoneNames;
    }

    public void loadPlants(boolean clear, String brand, String model, String series, Double latitude, Double longitude) {
        // A clear restarts at page 1, since the request asks for currentPage plus one.
        if (clear) {
            currentPage = 0;
            lastPage = false;
        }
        // Once the last page is reached, further appends do nothing until a clear resets the flag.
        if (lastPage) {
            return;
        }

        if (currentPage == 0 && view != null) {
            view.showLoading();
        }

        // Each coordinate keeps the first non-null value passed in; later values are ignored for
        // the life of the presenter.
        if (this.latitude == null) {
            this.latitude = latitude;
        }
        if (this.longitude == null) {
            this.longitude = longitude;
        }

        compositeDisposable.add(dataManager.getMaintenancePlants(currentPage + 1, null, null, null, brand, model, series, this.latitude, this.longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PlantsSubscriber(this, clear)));
    }

    public final void reportEvent(final String carID, final String carName, final String ad) {
        compositeDisposable.add(dataManager.sendEvent(carID, carName, ad)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new EventSubscriber()));
    }

    MaintenancePlantView getAttachedView() {
        return view;
    }

    DataRepository getRepository() {
        return dataManager;
    }

    int getCurrentPage() {
        return currentPage;
    }

    void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    boolean isLastPage() {
        return lastPage;
    }

    void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
