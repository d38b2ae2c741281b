/*
 * Drives the home screen: each load method starts one or more dataManager requests, moves the
 * results to the main thread, and hands them to an inner observer that filters or unpacks them and
 * passes them to the view if one is attached. Every subscription is added to compositeDisposable
 * so they can be disposed together. Garage results feed loadFootprints, which fetches one
 * footprint per car, caches it in footprints for getCarFootprint and shows it. Popup
 * advertisements are shown one at a time. The loaded queue and popupIndex are shared by
 * PopupAdvertisementObserver and onPopupDismissed, and each dismissed id is recorded in
 * dataManager so later loads skip it.
 */
package com.ixronix.luna.ui.home;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.Announcement;
import com.ixronix.luna.data.model.response.AnnouncementResponse;
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.GetPopupAdvertisementsResponse;
import com.ixronix.luna.data.model.response.HasSignInMissionResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.News;
import com.ixronix.luna.data.model.response.NewsListResponse;
import com.ixronix.luna.data.model.response.PopupAdvertisement;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;
import com.ixronix.luna.data.model.response.Weather;
import com.ixronix.luna.data.model.response.WeatherResponse;
import com.ixronix.luna.util.DateLocationUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.TuplesKt;
import kotlin.Unit;

import retrofit2.Response;

public final class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Latest footprint overview per car id, filled by loadFootprints as each response arrives. A
     * later response for the same id replaces the earlier one. getCarFootprint reads this map, and
     * an id with no entry yet gives null.
     */
    private final Map<Integer, CarFootprintOverviewResponse.Data> footprints = new LinkedHashMap();
    /**
     * Position in popupAdvertisements of the advertisement on screen; onPopupDismissed moves it
     * forward, and a newly loaded list resets it to 0.
     */
    private int popupIndex;
    /**
     * Queue of popup advertisements after removing ids already recorded as shown. It starts empty,
     * so onPopupDismissed can compare popupIndex against its last index even before any load.
     */
    private List<PopupAdvertisement> popupAdvertisements = CollectionsKt.emptyList();

    /**
     * Keeps only announcements that are online and whose date_to parses and has not passed, then
     * gives them to the view. A null result, null data or null list becomes an empty list, so the
     * view gets an empty list rather than null.
     */
    public final class AnnouncementObserver extends BasePresenter<HomeView>.HttpResultObserver<AnnouncementResponse> {

        AnnouncementObserver() {
        }

        @Override
        protected void onResult(HttpResult<AnnouncementResponse> result) {
            List<Announcement> announcements = null;
            AnnouncementResponse data = result == null ? null : result.getData();
            List<? extends Announcement> allAnnouncements = data == null ? null : data.getData();
            if (allAnnouncements != null) {
                announcements = new ArrayList<>();
                for (Announcement announcement : allAnnouncements) {
                    // If parseDateTime yields null, the dateTo check below drops this
                    // announcement.
                    Date dateTo = DateLocationUtils.parseDateTime(announcement.getDate_to());
                    Date now = Calendar.getInstance().getTime();
                    boolean shown = false;
                    // Only online announcements that have not expired yet are shown
                    if (announcement.isAnnouncementOnline() && dateTo != null && !now.after(dateTo)) {
                        shown = true;
                    }
                    if (shown) {
                        announcements.add(announcement);
                    }
                }
            }
            if (announcements == null) {
                announcements = CollectionsKt.emptyList();
            }
            HomeView view = HomePresenter.this.view;
            if (view != null) {
                view.showAnnouncements(announcements);
            }
        }
    }

    /**
     * Shows the recommendations from fetchEmptyGarage as cars to choose from, with no filtering.
     * Null is passed to the view when the result or its data is null.
     */
    public final class EmptyGarageObserver extends BasePresenter<HomeView>.HttpResultObserver<GarageResponse> {

        EmptyGarageObserver() {
        }

        @Override
        protected void onResult(HttpResult<GarageResponse> result) {
            HomeView view = HomePresenter.this.view;
            if (view != null) {
                GarageResponse data;
                if (result == null) {
                    data = null;
                } else {
                    data = result.getData();
                }
                view.showCarsForSelection(data == null ? null : data.getData());
            }
        }
    }

    /**
     * Removes sold-out cars, starts footprint loading for the remaining ids, then shows the
     * remaining cars. A missing list becomes an empty mutable list; loadFootprints then gets no
     * ids and emits nothing.
     */
    public final class GarageObserver extends BasePresenter<HomeView>.HttpResultObserver<GarageResponse> {

        GarageObserver() {
        }

        @Override
        protected void onResult(HttpResult<GarageResponse> result) {
            List<UserCar> filteredCars = null;
            GarageResponse data = result == null ? null : result.getData();
            List<? extends UserCar> cars = data == null ? null : data.getData();
            if (cars != null) {
                filteredCars = new ArrayList<>();
                for (UserCar car : cars) {
                    if (!car.isSoldOut()) {
                        filteredCars.add(car);
                    }
                }
            }
            if (filteredCars == null) {
                filteredCars = new ArrayList<>();
            }
            // For a collection, collectionSizeOrDefault returns its size, so the id list is
            // presized to the filtered car count.
            List<Integer> userCarIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredCars, 10));
            for (UserCar car : filteredCars) {
                userCarIds.add(car.getId());
            }
            loadFootprints(userCarIds);
            HomeView view = HomePresenter.this.view;
            if (view != null) {
                view.showUserCars(filteredCars);
            }
        }
    }

    /**
     * Holder that buildHomeData fills from the zipped garage and news results. Either list stays
     * null when its response is absent or carries no list. The getters cast the wildcard lists to
     * plain element types without copying them.
     */
    public final class HomeData {
        private List<? extends News> news;
        private List<? extends UserCar> userCars;

        public HomeData(List<? extends UserCar> userCars, List<? extends News> news) {
            this.userCars = userCars;
            this.news = news;
        }

        public final List<UserCar> getUserCars() {
            return (List<UserCar>) this.userCars;
        }

        public final void setUserCars(List<? extends UserCar> list) {
            this.userCars = list;
        }

        public final List<News> getNews() {
            return (List<News>) this.news;
        }

        public final void setNews(List<? extends News> list) {
            this.news = list;
        }
    }

    /**
     * Receives the combined garage and news data from loadHomeData on the main thread. It shows
     * cars and news together, either of which may be null, and then hides the loading indicator
     * that loadHomeData showed.
     */
    public final class HomeDataObserver extends BasePresenter<HomeView>.ErrorObserver<HomeData> {

        HomeDataObserver() {
        }

        @Override
        public void onSuccess(HomeData homeData) {
            List<UserCar> userCars = homeData.getUserCars();
            List<Integer> userCarIds = null;
            if (userCars != null) {
                userCarIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userCars, 10));
                for (UserCar userCar : userCars) {
                    userCarIds.add(userCar.getId());
                }
            }
            // A null or empty id list skips footprint loading, unlike GarageObserver, which calls
            // loadFootprints even with an empty list.
            if (!(userCarIds == null || userCarIds.isEmpty())) {
                loadFootprints(userCarIds);
            }
            List<News> news = homeData.getNews();
            HomeView view = HomePresenter.this.view;
            if (view != null) {
                view.showUserCarsAndNews(userCars, news);
            }
            HomeView loadingView = HomePresenter.this.view;
            if (loadingView != null) {
                loadingView.hideLoading();
            }
        }
    }

    /**
     * Replaces the queue with the loaded list minus ids already recorded as shown, resets to the
     * first entry and shows it. A null or empty list leaves the previous queue and popupIndex as
     * they were.
     */
    public final class PopupAdvertisementObserver extends BasePresenter<HomeView>.HttpResultObserver<GetPopupAdvertisementsResponse> {

        PopupAdvertisementObserver() {
        }

        /**
         * Overriding onError without calling super replaces the inherited handling, so a failed
         * load shows nothing and keeps the current queue.
         */
        @Override
        public void onError(Throwable e) {
            // Errors while loading popup advertisements are ignored
        }

        @Override
        protected void onResult(HttpResult<GetPopupAdvertisementsResponse> result) {
            GetPopupAdvertisementsResponse data;
            List<PopupAdvertisement> list = null;
            if (result == null) {
                data = null;
            } else {
                data = result.getData();
            }
            if (data != null) {
                list = data.getData();
            }
            if (!(list == null || list.isEmpty())) {
                // Skip advertisements that were already shown
                Set<Integer> shownIds = HomePresenter.this.dataManager.getShownPopupAdvertisementIds();
                ArrayList<PopupAdvertisement> filtered = new ArrayList<>();
                for (PopupAdvertisement advertisement : list) {
                    if (!shownIds.contains(advertisement.getId())) {
                        filtered.add(advertisement);
                    }
                }
                popupAdvertisements = filtered;
                popupIndex = 0;
                HomeView view = HomePresenter.this.view;
                // The size check covers the case where filtering removed every advertisement,
                // leaving nothing to show.
                if (view != null && popupIndex < popupAdvertisements.size()) {
                    view.showAdvertisement(popupAdvertisements.get(popupIndex));
                }
            }
        }
    }

    /**
     * Decides whether to offer the sign-in mission. It is hidden only when the stored sign-in time
     * equals the start of today, which is the value dismissSignInMission stores. The mission id is
     * passed along when the response carries one, otherwise null.
     */
    public final class SignInMissionObserver extends BasePresenter<HomeView>.HttpResultObserver<HasSignInMissionResponse> {

        SignInMissionObserver() {
        }

        /**
         * On an HTTP error the mission is hidden and no id is passed.
         */
        @Override
        protected void handleHttpError(HttpError httpError) {
            HomeView view = HomePresenter.this.view;
            if (view != null) {
                view.showSignInMission(false, null);
            }
        }

        @Override
        protected void onResult(HttpResult<HasSignInMissionResponse> result) {
            HasSignInMissionResponse data;
            HasSignInMissionResponse.Data missionData;
            Integer missionId = null;
            if (!(result == null || (data = result.getData()) == null || (missionData = data.getData()) == null)) {
                missionId = missionData.getId();
            }
            long lastSignInTime = HomePresenter.this.dataManager.getSignInTime();
            long todayStart = getTodayStartMillis();
            // Example: if dismissSignInMission ran earlier today, the stored value equals
            // todayStart and the mission is hidden. After midnight, todayStart moves forward, the
            // values differ, and the mission is offered again. A stored 0 is treated as no
            // dismissal.
            if (lastSignInTime == 0L || todayStart != lastSignInTime) {
                HomeView view = HomePresenter.this.view;
                if (view != null) {
                    view.showSignInMission(true, missionId);
                }
            } else {
                // Already signed in today
                HomeView view = HomePresenter.this.view;
                if (view != null) {
                    view.showSignInMission(false, missionId);
                }
            }
        }
    }

    /**
     * Receives the pair built by combineWashPlantsAndWeather and shows the wash plants, then the
     * weather. On an HTTP error both are shown as null.
     */
    public final class WashPlantWeatherObserver extends BasePresenter<HomeView>.ErrorObserver<Pair<? extends List<? extends WashCarPlant>, ? extends Weather>> {

        WashPlantWeatherObserver() {
        }

        @Override
        protected void handleHttpError(HttpError httpError) {
            HomeView homeView = HomePresenter.this.view;
            if (homeView != null) {
                homeView.showWashCarPlants(null);
            }
            homeView = HomePresenter.this.view;
            if (homeView != null) {
                homeView.showWeather(null);
            }
        }

        @Override
        public void onSuccess(Pair<? extends List<? extends WashCarPlant>, ? extends Weather> responseData) {
            HomeView view = HomePresenter.this.view;
            if (view != null) {
                view.showWashCarPlants(responseData.getFirst());
            }
            view = HomePresenter.this.view;
            if (view != null) {
                view.showWeather(responseData.getSecond());
            }
        }
    }

    /**
     * Shows the weather from refreshWeather, using null when the result or its data is missing,
     * and then hides the weather loading indicator.
     */
    public final class WeatherObserver extends BasePresenter<HomeView>.HttpResultObserver<WeatherResponse> {

        WeatherObserver() {
        }

        @Override
        protected void handleHttpError(HttpError httpError) {
            HomeView view = HomePresenter.this.view;
            if (view != null) {
                view.showWeather(null);
            }
        }

        @Override
        protected void onResult(HttpResult<WeatherResponse> result) {
            HomeView view = HomePresenter.this.view;
            if (view != null) {
                Weather weather = null;
                if (result != null) {
                    WeatherResponse data = result.getData();
                    if (data != null) {
                        weather = data.getData();
                    }
                }
                view.showWeather(weather);
            }
            view = HomePresenter.this.view;
            if (view != null) {
                view.hideWeatherLoading();
            }
        }
    }

    /**
     * Subscriber for the member-rescue click event. Success and error are both discarded; it
     * exists so the request can be subscribed and held in compositeDisposable.
     */
    public static final class EventsObserver extends DisposableSingleObserver<Response<EventHttpResult>> {

        EventsObserver() {
        }

        @Override
        public void onError(Throwable e) {
            // Errors are ignored
        }

        @Override
        public void onSuccess(Response<EventHttpResult> result) {
            // The response is not used
        }
    }

    /**
     * Subscriber for the news-view event sent by onNewsViewed. Like EventsObserver, it discards
     * both outcomes.
     */
    public static final class EventsByDateObserver extends DisposableSingleObserver<Response<EventHttpResult>> {

        EventsByDateObserver() {
        }

        @Override
        public void onError(Throwable e) {
            // Errors are ignored
        }

        @Override
        public void onSuccess(Response<EventHttpResult> result) {
            // The response is not used
        }
    }

    /**
     * Passes the view to BasePresenter, whose view, dataManager and compositeDisposable fields the
     * members here use.
     */
    public HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * Sorts the zipped results from loadHomeData by their data type rather than by position. A
     * GarageResponse sets userCars to its cars minus the sold-out ones, a NewsListResponse sets
     * news, and anything else is ignored. If two results share a type, the later one wins.
     * Example: a garage with 3 cars, 1 of them sold out, and a news list of 5 items give 2 cars
     * and 5 news.
     */
    private final HomeData buildHomeData(Object[] results) {
        HomeData homeData = new HomeData(null, null);
        for (Object result : results) {
            HttpResult httpResult;
            if (result instanceof HttpResult) {
                httpResult = (HttpResult) result;
            } else {
                httpResult = null;
            }
            Object data = httpResult == null ? null : httpResult.getData();
            if (data instanceof GarageResponse) {
                Object garageData = httpResult.getData();
                List<UserCar> activeCars = null;
                GarageResponse garageResponse = garageData instanceof GarageResponse ? (GarageResponse) garageData : null;
                if (garageResponse != null) {
                    List<? extends UserCar> cars = garageResponse.getData();
                    if (cars != null) {
                        activeCars = new ArrayList<>();
                        for (UserCar car : cars) {
                            if (!car.isSoldOut()) {
                                activeCars.add(car);
                            }
                        }
                    }
                }
                homeData.setUserCars(activeCars);
            } else if (data instanceof NewsListResponse) {
                NewsListResponse newsListResponse;
                Object newsData = httpResult.getData();
                if (newsData instanceof NewsListResponse) {
                    newsListResponse = (NewsListResponse) newsData;
                } else {
                    newsListResponse = null;
                }
                List<? extends News> news = null;
                if (newsListResponse != null) {
                    news = newsListResponse.getData();
                }
                homeData.setNews(news);
            }
        }
        return homeData;
    }

    private final Observable<HttpResult<GarageResponse>> fetchEmptyGarage() {
        // Requests recommendations with a null argument. On error the stream emits a 200 result
        // wrapping an empty GarageResponse, so EmptyGarageObserver receives a result instead of an
        // error.
        HttpResult emptySeekCarRecommendation = new HttpResult<>(200, new GarageResponse());
        return this.dataManager.getUserSeekCarRecommendations(null).onErrorReturnItem(emptySeekCarRecommendation);
    }

    /**
     * Starts one footprint request per car id on the io scheduler. flatMap merges the requests, so
     * results may arrive in any order. Each pair is cached in footprints and shown on the main
     * thread. By RxJava rules, an error from any single request ends the merged stream, and the
     * empty error handler drops it, so any pairs still pending are not delivered.
     */
    private final void loadFootprints(List<Integer> userCarIds) {
        Observable footprintObservable = Observable.fromIterable(userCarIds).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(id -> requestFootprint((Integer) id)).observeOn(AndroidSchedulers.mainThread());
        // Errors are ignored; onComplete keeps its default
        Disposable subscribe = footprintObservable.subscribe(item -> {
            Pair pair = (Pair) item;
            this.footprints.put((Integer) pair.getFirst(), (CarFootprintOverviewResponse.Data) pair.getSecond());
            HomeView view = this.view;
            if (view != null) {
                view.showCarFootprint(pair);
            }
        }, error -> { });
        // Holding the subscription in compositeDisposable lets the pending requests be disposed
        // with the presenter's other work.
        DisposableKt.addTo(subscribe, this.compositeDisposable);
    }

    /**
     * Pairs the car id with its footprint response. Because loadFootprints receives results out of
     * order, the id in the pair is what tells them apart.
     */
    private ObservableSource requestFootprint(Integer carId) {
        return Observable.just(carId).zipWith(this.dataManager.fetchCarFootprintOverview(carId), (id, result) -> toFootprintPair((int) id, (HttpResult) result));
    }

    /**
     * Builds the pair (carId, overview data). The second element is null when the response has no
     * data, and that null is both stored in footprints and shown.
     */
    private static final Pair toFootprintPair(int carId, HttpResult result) {
        Integer id = carId;
        CarFootprintOverviewResponse data = (CarFootprintOverviewResponse) result.getData();
        return TuplesKt.to(id, data == null ? null : data.getData());
    }

    /**
     * Returns the epoch milliseconds of local midnight today in the default time zone.
     * dismissSignInMission stores this value and SignInMissionObserver compares against it.
     * Example: every call during the same local day returns the same number.
     */
    private final long getTodayStartMillis() {
        // Midnight of the current day: hour of day, minute, second and millisecond set to 0
        Calendar cal = Calendar.getInstance();
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        return cal.getTime().getTime();
    }

    /**
     * Shows the loading indicator, then starts three independent loads: garage and news zipped
     * into one HomeData, announcements, and warranty plans. With the fallbacks below, the zip
     * still reaches HomeDataObserver when either request fails, and HomeDataObserver is where the
     * loading indicator is hidden.
     */
    public void loadHomeData() {
        HomeView view = this.view;
        if (view != null) {
            view.showLoading();
        }
        List<Observable<?>> requestObservables = new ArrayList<>();
        // Each request falls back to an empty result on error
        Observable<HttpResult<GarageResponse>> fetchGarageObservable = this.dataManager.fetchGarage("ALL", 1).onErrorReturnItem(new HttpResult(200, new GarageResponse()));
        requestObservables.add(fetchGarageObservable);
        HttpResult emptyNewsResult = new HttpResult(200, new NewsListResponse());
        Observable<HttpResult<NewsListResponse>> fetchNewsObservable = this.dataManager.fetchNews().onErrorReturnItem(emptyNewsResult).onErrorReturnItem(emptyNewsResult);
        requestObservables.add(fetchNewsObservable);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // zip emits once both sources have emitted. singleOrError turns the result into a Single,
        // which errors if the zip emits no item or more than one.
        Single homeDataSingle = Observable.zip(requestObservables, results -> buildHomeData(results)).singleOrError().observeOn(AndroidSchedulers.mainThread());
        HomeDataObserver homeDataObserver = new HomeDataObserver();
        homeDataSingle.subscribeWith(homeDataObserver);
        // subscribeWith returns the observer itself, so the observer is the Disposable that gets
        // tracked.
        compositeDisposable.add(homeDataObserver);
        CompositeDisposable announcementDisposables = this.compositeDisposable;
        // An announcement error becomes a 200 result with null data, which AnnouncementObserver
        // turns into an empty list.
        Disposable disposable = this.dataManager.fetchAnnouncements().onErrorReturnItem(new HttpResult<>(200, null)).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AnnouncementObserver());
        announcementDisposables.add(disposable);
        // The plans of the warranty plan pager; without them the pager stays empty.
        this.compositeDisposable.add(this.dataManager.getWarrantyPlanList().observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Plans are shown only when a view is attached and the response data is present.
            // Errors go to the empty handler and are dropped.
            if (this.view != null && result.getData() != null) {
                this.view.showWarrantyPlans(result.getData().getData());
            }
        }, error -> { }));
    }

    /**
     * Fetches the garage with no error fallback, so a failure goes to GarageObserver's inherited
     * error handling. A success triggers footprint loading for the cars that are not sold out.
     */
    public void loadGarage() {
        CompositeDisposable disposables = this.compositeDisposable;
        Disposable disposable = this.dataManager.fetchGarage("ALL", 1).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GarageObserver());
        disposables.add(disposable);
    }

    /**
     * Loads recommendations for the empty-garage state. Errors already fall back to an empty
     * response inside fetchEmptyGarage.
     */
    public void loadEmptyGarage() {
        CompositeDisposable disposables = this.compositeDisposable;
        Disposable disposable = fetchEmptyGarage().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new EmptyGarageObserver());
        disposables.add(disposable);
    }

    /**
     * Fetches wash plants near the given coordinates and the weather there, and zips them into one
     * pair for WashPlantWeatherObserver. Each request falls back to a 200 result with an empty
     * response, so the zip still emits when one fails, and that half of the pair is taken from the
     * empty response.
     */
    public void updateLocation(Double lat, Double lng) {
        Observable repositoryWashPlantForSelectedCars = this.dataManager.fetchWashCarPlants(null, 1, lat, lng, null, null, null, null).onErrorReturnItem(new HttpResult(200, new WashCarPlantListResponse()));
        Observable repositoryWeatherForSelectionCars = this.dataManager.fetchWeather(lat, lng).onErrorReturnItem(new HttpResult(200, new WeatherResponse()));
        CompositeDisposable disposables = this.compositeDisposable;
        Single combinedSingle = repositoryWashPlantForSelectedCars.zipWith(repositoryWeatherForSelectionCars,
                (io.reactivex.functions.BiFunction<HttpResult, HttpResult, Pair>) (washPlantResult, weatherResult) -> combineWashPlantsAndWeather(washPlantResult, weatherResult))
                .singleOrError().observeOn(AndroidSchedulers.mainThread());
        WashPlantWeatherObserver washPlantWeatherObserver = new WashPlantWeatherObserver();
        combinedSingle.subscribeWith(washPlantWeatherObserver);
        disposables.add(washPlantWeatherObserver);
    }

    /**
     * Unpacks the two results into (plant list, weather), using null for any part whose response
     * data is null.
     */
    private static final Pair combineWashPlantsAndWeather(HttpResult washPlantResult, HttpResult weatherResult) {
        WashCarPlantListResponse data = (WashCarPlantListResponse) washPlantResult.getData();
        Weather weather = null;
        List list = data == null ? null : data.getData();
        WeatherResponse weatherResponse = (WeatherResponse) weatherResult.getData();
        if (weatherResponse != null) {
            weather = weatherResponse.getData();

        }
        return TuplesKt.to(list, weather);
    }

    /**
     * Refetches only the weather. On error it falls back to an empty WeatherResponse, so
     * WeatherObserver still runs its result path and hides the weather loading indicator.
     */
    public void refreshWeather(Double lat, Double lng) {
        Disposable disposable = this.dataManager.fetchWeather(lat, lng).onErrorReturnItem(new HttpResult<>(200, new WeatherResponse())).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new WeatherObserver());
        this.compositeDisposable.add(disposable);
    }

    /**
     * Requests popup advertisements only when a token is stored. When the user is logged out,
     * nothing is requested and the current queue stays unchanged.
     */
    public void loadPopupAdvertisement() {
        if (isLoggedIn()) {
            CompositeDisposable disposables = this.compositeDisposable;
            Disposable disposable = this.dataManager.getPopupAdvertisements().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new PopupAdvertisementObserver());
            disposables.add(disposable);
        }
    }

    public final String getToken() {
        return this.dataManager.getAccessToken();
    }

    /**
     * Returns the cached overview for a car id, or null if loadFootprints has not delivered one
     * yet or delivered null data.
     */
    public final CarFootprintOverviewResponse.Data getCarFootprint(int id) {
        return this.footprints.get(id);
    }

    /**
     * Asks whether a sign-in mission exists; SignInMissionObserver combines the answer with the
     * stored sign-in time.
     */
    public void loadSignInMission() {
        CompositeDisposable disposables = this.compositeDisposable;
        Disposable disposable = this.dataManager.hasSignInMission().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SignInMissionObserver());
        disposables.add(disposable);
    }

    /**
     * The logged-in state is simply the presence of a stored token in dataManager.
     */
    public boolean isLoggedIn() {
        return this.dataManager.hasToken();
    }

    /**
     * Reads the flag that markGuideShown sets.
     */
    public boolean isLocationPromptShown() {
        return this.dataManager.isLocationRequestAfterInstallAlerted();
    }

    public List<String> getQuickActions() {
        List<String> loadCustomQuickActions = this.dataManager.loadCustomQuickActions();
        return loadCustomQuickActions;
    }

    /**
     * Records the given id so later loads filter it out, then shows the next queued advertisement
     * if one remains. Example: with three queued ads, a dismissal at index 2 moves popupIndex to
     * 3, past the last index of 2, so nothing more is shown. The id is recorded as given, without
     * checking it against the ad at popupIndex.
     */
    public void onPopupDismissed(int id) {
        this.dataManager.addShownPopupAdvertisementId(id);
        this.popupIndex++;
        if (this.popupIndex <= CollectionsKt.getLastIndex(this.popupAdvertisements)) {
            HomeView view = this.view;
            if (view != null) {
                view.showAdvertisement(this.popupAdvertisements.get(this.popupIndex));
            }
        }
    }

    /**
     * Stores today's midnight, so SignInMissionObserver hides the mission until the local date
     * changes.
     */
    public void dismissSignInMission() {
        long todayMillis = getTodayStartMillis();
        this.dataManager.saveSignInTime(todayMillis);
    }

    /**
     * Sends a click event for the current user id. The outcome is ignored, but the observer is
     * held in compositeDisposable so the request can be disposed.
     */
    public void trackMemberRescue() {
        Single<Response<EventHttpResult>> request = this.dataManager.sendClickMemberRescueEvent(getUserId()).observeOn(AndroidSchedulers.mainThread());
        EventsObserver eventObserver = new EventsObserver();
        request.subscribeWith(eventObserver);
        this.compositeDisposable.add(eventObserver);
    }

    /**
     * Sends a news-view event with the filter date and time strings passed through unchanged. The
     * outcome is ignored.
     */
    public void onNewsViewed(String filterByDate, String time) {
        Single<Response<EventHttpResult>> request = this.dataManager.sendViewNewsEvent(getUserId(), filterByDate, time).observeOn(AndroidSchedulers.mainThread());
        EventsByDateObserver eventsObserver = new EventsByDateObserver();
        request.subscribeWith(eventsObserver);
        this.compositeDisposable.add(eventsObserver);
    }

    /**
     * Marks the post-install location prompt as shown; isLocationPromptShown then returns true.
     */
    public void markGuideShown() {
        this.dataManager.setLocationRequestAfterInstallAlerted(true);
    }
}
