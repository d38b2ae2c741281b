/*
 * Drives the wash-car plant list screen: paging through plants filtered by city and district,
 * loading and caching the city list, toggling a plant's collection state, and sending event
 * requests. Each request is a data-manager call observed on the Android main thread by an inner
 * observer added to compositeDisposable. The result observers stop early once the view is
 * detached. currentPage and lastPage are shared by loadPlants and PlantListObserver. plantCities
 * and cityNames are shared by loadCities, getDistrictsByCity and PlantCityListObserver, and
 * setLocation supplies the coordinates both plant queries send.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.plant_list;

import android.annotation.SuppressLint;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;
import com.ixronix.luna.data.model.response.WashCarPlantCity;
import com.ixronix.luna.data.model.response.WashCarPlantCityListResponse;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import retrofit2.Response;

@SuppressLint("CheckResult")
public final class PlantListPresenter extends BasePresenter<PlantListView> {
    private final class PlantListObserver extends HttpResultObserver<WashCarPlantListResponse> {
        /**
         * True when this page replaces the list rather than extending it; passed through unchanged
         * to showPlantList.
         */
        private final boolean reset;

        PlantListObserver(boolean reset) {
            this.reset = reset;
        }

        @Override
        protected void onResult(HttpResult<WashCarPlantListResponse> result) {
            if (!isViewAttached())
                return;
            // Example: a response with current_page 3 and last_page 3 sets lastPage true, so the
            // next loadPlants without reset returns before sending a request.
            currentPage = result.getData().getCurrent_page();
            lastPage = currentPage == result.getData().getLast_page();
            view.showPlantList(reset, lastPage, result.getData().getData());
            view.hideLoading();
        }
    }

    private final class PlantCityListObserver extends HttpResultObserver<WashCarPlantCityListResponse> {
        @Override
        protected void onResult(HttpResult<WashCarPlantCityListResponse> result) {
            if (!isViewAttached())
                return;
            WashCarPlantCityListResponse data = result.getData();
            // A missing payload or list counts as an empty city list, so the view is still
            // updated.
            List<WashCarPlantCity> cityList = data == null ? null : data.getData();
            if (cityList == null) {
                cityList = new ArrayList<>();
            }
            if (plantCities == null) {
                plantCities = new ArrayList<>();
            }
            // The cache is replaced wholesale, not merged, so it always matches the latest
            // response.
            plantCities.clear();
            plantCities.addAll(cityList);

            // cityNames is final and the view receives this same list object, so it is cleared and
            // refilled in place rather than reassigned.
            cityNames.clear();
            Collection<String> names = new ArrayList<>(plantCities.size());
            for (WashCarPlantCity city : plantCities) {
                names.add(city.getCity());
            }
            // Distinct city names, keeping their first-seen order
            cityNames.addAll(new LinkedHashSet<>(names));
            view.showCities(cityNames);
        }
    }

    private final class SetCollectionObserver extends HttpResultObserver<SetCollectionResponse> {
        private final int index;
        private final int plantId;

        SetCollectionObserver(int index, int plantId) {
            this.index = index;
            this.plantId = plantId;
        }

        /**
         * On failure the view gets the row index and plant id back to identify which row failed,
         * and the loading state is hidden.
         */
        @Override
        public void onError(Throwable e) {
            if (!isViewAttached())
                return;
            view.onSetCollectionFailed(index, plantId);
            view.hideLoading();
        }

        @Override
        protected void onResult(HttpResult<SetCollectionResponse> result) {
            if (!isViewAttached())
                return;
            // isAttached is true only when the response's attached collection is non-empty; null
            // or empty gives false.
            Collection<?> attached = result.getData().getData().getAttached();
            boolean isAttached = attached != null && !attached.isEmpty();
            view.onSetCollectionSucceeded(index, plantId, isAttached);
            view.hideLoading();
        }
    }

    /**
     * Last page number received; 0 means nothing has loaded yet, and loadPlants always asks for
     * currentPage + 1.
     */
    private int currentPage;
    private boolean lastPage;

    /**
     * Boxed so they stay null until setLocation is called; both plant queries send them unchanged.
     */
    private Double latitude;
    private Double longitude;

    private List<WashCarPlantCity> plantCities;
    private final ArrayList<String> cityNames = new ArrayList<>();

    public PlantListPresenter(PlantListView view) {
        super(view);
    }

    public void setLocation(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Logged-in users are served through the search endpoint in loadPlants, all others through the
     * public listing.
     */
    public boolean shouldUseLocation() {
        return dataManager.isLoggedIn();
    }

    /**
     * The index and plantId travel inside the observer, so the success and failure callbacks can
     * name the row they belong to.
     */
    public void collectPlant(int index, int plantId) {
        view.showCollectionProgress();
        SetCollectionObserver observer = new SetCollectionObserver(index, plantId);
        dataManager
                .toggleWashCarCollection(plantId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void loadCities() {
        // Served from cache when an earlier load filled plantCities; an empty earlier result is
        // not treated as cached and is fetched again.
        if (plantCities != null && !plantCities.isEmpty()) {
            view.showCities(cityNames);
            return;
        }
        PlantListView view = this.view;
        if (view != null) {
            view.showLoading();
        }
        PlantCityListObserver observer = new PlantCityListObserver();
        dataManager
                .getWashCarPlantCities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Returns the first matching city's district list, or null when no city matches; a null city
     * or a city list not yet loaded gives an empty list instead.
     */
    public List<String> getDistrictsByCity(String city) {
        if (city != null && plantCities != null) {
            for (WashCarPlantCity plantCity : plantCities) {
                if (city.equals(plantCity.getCity())) {
                    return plantCity.getDistrict();
                }
            }
            return null;
        }
        return new ArrayList<>();
    }

    public void loadPlants(boolean reset, String cityName, String districtName) {
        if (!isViewAttached())
            return;

        // A reset restarts paging at page 1 and clears the end-of-list flag, so the lastPage check
        // below cannot block it.
        if (reset) {
            currentPage = 0;
            lastPage = false;
        }

        if (lastPage)
            return;

        int queryPage = currentPage + 1;

        // Loading is shown only for the first page; later pages load without it.
        if (currentPage == 0)
            view.showLoading();

        // Both label strings compared here are sent as null, which leaves that filter out of the
        // query.
        String city = "全國".equals(cityName) ? null : cityName;
        String district = "全區".equals(districtName) ? null : districtName;
        PlantListObserver observer = new PlantListObserver(reset);

        // Both endpoints get the same page, city, district and coordinates, though in different
        // argument positions.
        if (shouldUseLocation()) {
            dataManager
                    .searchWashCarPlants(null, null, queryPage, city, district, null, latitude, longitude)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            compositeDisposable.add(observer);
        } else {
            dataManager
                    .getPublicWashCarPlants(null, queryPage, latitude, longitude, null, city, district, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            compositeDisposable.add(observer);
        }
    }

    /**
     * EventReportObserver ignores both success and error, so the caller gets no outcome.
     */
    public void reportEvent(String plantId, String eventType) {
        EventReportObserver observer = new EventReportObserver();
        dataManager.addEvent(getUserId(), plantId, eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Uses subscribe rather than subscribeWith, yet still tracks the same observer instance in
     * compositeDisposable.
     */
    public void cancelEvent(String plantId, String eventType) {
        EventCancelObserver observer = new EventCancelObserver();
        dataManager.sendSearchCarWashEvent(getUserId(), plantId, eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        compositeDisposable.add(observer);
    }

    private static final class EventReportObserver extends DisposableSingleObserver<Response<EventHttpResult>> {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onSuccess(Response<EventHttpResult> result) {
        }
    }

    private static final class EventCancelObserver extends DisposableSingleObserver<Response<EventHttpResult>> {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onSuccess(Response<EventHttpResult> result) {
        }
    }
}
