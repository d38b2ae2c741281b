/*
 * Drives the meeting location picker. It loads brand names on creation, pages through plain or
 * filtered plant lists, serves city and zone names, and toggles a plant's collected state. Each
 * request subscribes an observer that writes its results back into this presenter's
 * package-visible fields and then calls the view. The paging state is currentPage and isLastPage,
 * and both load methods share it. Their observers update that state, so only one kind of listing
 * should page at a time. Each observer is added to compositeDisposable.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_location;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.ArrayList;
import java.util.List;

public class MeetingLocationPresenter extends BasePresenter<PickMeetingView> {
    /**
     * Holds the last page number the server reported. Zero means no page has loaded yet, so the
     * next request asks for page 1.
     */
    int currentPage = 0;
    boolean isLastPage;
    List<String> carNames = new ArrayList<>();
    /**
     * Set by the first load call that passes a position, and kept while non-null, so later pages
     * reuse it.
     */
    private Double latitude;
    private Double longitude;
    private List<UserCar.City> cities;
    private List<String> cityNames;

    public MeetingLocationPresenter(PickMeetingView view) {
        super(view);
        // Brand loading starts in the constructor, so carNames can still be empty when first read.
        loadCarNames();
    }

    private void loadCarNames() {
        CarNamesObserver observer = new CarNamesObserver(this);
        dataManager.getBrands(true)
                .map(result -> {
                    List<String> names = new ArrayList<>();
                    if (result.getData() != null && result.getData().getData() != null) {
                        for (CarInfo carInfo : result.getData().getData()) {
                            names.add(carInfo.getName());
                        }
                    }
                    return names;
                })
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public List<String> getCarNames() {
        return carNames;
    }

    public void loadPlants(boolean clearOld, int carId, String keyword, String cityName, String zoneName
            , Double latitude, Double longitude) {
        if (!isViewAttached()) {
            return;
        }
        // clearOld restarts paging from page 1, even after the last page was reached.
        if (clearOld) {
            currentPage = 0;
            isLastPage = false;
        }
        if (isLastPage) {
            return;
        }
        // The loading overlay is shown only for a first page, not while appending later pages.
        if (currentPage == 0) {
            view.showLoading();
        }
        // The first known position is kept for all following pages
        if (this.latitude == null) {
            this.latitude = latitude;
        }
        if (this.longitude == null) {
            this.longitude = longitude;
        }
        // Only negative ids drop the brand filter. For example, -1 becomes null, while 0 is sent
        // as 0.
        Integer brandId = carId < 0 ? null : carId;
        PlantPageObserver observer = new PlantPageObserver(this, clearOld);
        dataManager.getMaintenancePlants(currentPage + 1, brandId, keyword, cityName, zoneName, this.latitude, this.longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * The city list is read once and cached, so later calls return the same name list.
     */
    public List<String> getCityNames() {
        if (cities == null) {
            cities = dataManager.getCities();
            cityNames = new ArrayList<>();
            for (UserCar.City cityData : cities) {
                cityNames.add(cityData.getName());
            }
        }
        return cityNames;
    }

    public List<String> getZoneNames(int cityIndex) {
        ArrayList<String> zoneList = new ArrayList<>();
        // Returns an empty list until getCityNames has loaded the cities.
        if (cities == null) {
            return zoneList;
        }
        // cityIndex must be a valid index into the cached cities, or List.get throws.
        List<UserCar.Zone> zones = cities.get(cityIndex).getZone();
        for (UserCar.Zone zoneData : zones) {
            zoneList.add(zoneData.getName());
        }
        return zoneList;
    }

    public void loadFilteredPlants(boolean clearOld, int carId, int cityIndex, Integer zoneIndex
            , String keyword, String cityName, String zoneName
            , Double latitude, Double longitude) {
        if (!isViewAttached()) {
            return;
        }
        if (clearOld) {
            currentPage = 0;
            isLastPage = false;
        }
        if (isLastPage) {
            return;
        }
        if (currentPage == 0) {
            view.showLoading();
        }
        if (this.latitude == null) {
            this.latitude = latitude;
        }
        if (this.longitude == null) {
            this.longitude = longitude;
        }
        // Zero or negative values drop each filter. For example, cityIndex 0 sends no city id, and
        // cityIndex 2 sends 2 as the id itself.
        Integer brandId = carId <= 0 ? null : carId;
        Integer cityId = cityIndex <= 0 ? null : cityIndex;
        Integer zoneId = zoneIndex == null || zoneIndex <= 0 ? null : zoneIndex;
        FilteredPlantPageObserver observer = new FilteredPlantPageObserver(this, clearOld);
        dataManager.getFilteredMaintenancePlants(currentPage + 1, brandId, cityId, zoneId, keyword, cityName, zoneName, this.latitude, this.longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void toggleCollection(int position, int plantId) {
        // Loading is shown before the request, and CollectionObserver hides it on success or
        // failure while the view is attached.
        view.showLoading();
        CollectionObserver observer = new CollectionObserver(this, position, plantId);
        dataManager.togglePlantCollection(plantId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
