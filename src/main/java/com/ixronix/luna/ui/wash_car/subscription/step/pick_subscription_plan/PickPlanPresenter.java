/*
 * Loads the wash-car plants and the user's subscription orders together, caches them, and answers
 * lookups from that cache for the plan-picking screen. loadData runs the two requests in parallel
 * and zips their payloads into a ZippedData. LoadObserver then refills the orders, plants and
 * cities lists and hands the cities to the view. getPlantNamesByCity, getPlansForPlant and
 * hasActiveOrder only read those lists, so they return empty results or false until a load has
 * succeeded.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.pick_subscription_plan;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SubscriptionOrder;
import com.ixronix.luna.data.model.response.SubscriptionOrderResponse;
import com.ixronix.luna.data.model.response.SubscriptionPlan;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public final class PickPlanPresenter extends BasePresenter<PickSubscriptionPlanView> {

    private List<SubscriptionOrder> orders = new ArrayList<>();
    private List<String> cities = new ArrayList<>();
    private List<WashCarPlant> plants = new ArrayList<>();

    public PickPlanPresenter(PickSubscriptionPlanView view) {
        super(view);
    }

    /**
     * Uses the first plant whose name equals plantName, with null matching a null name. It returns
     * a new list, so callers can change it without touching the cache, and an empty list when no
     * plant matches.
     */
    public List<SubscriptionPlan> getPlansForPlant(String plantName) {
        List<SubscriptionPlan> plans = new ArrayList<>();

        List<SubscriptionPlan> plansList = null;
        for (WashCarPlant plant: plants)
            if (Objects.equals(plant.getName(), plantName)) {
                plansList = plant.getSubscription_plans();
                break;
            }

        if (plansList != null && !plansList.isEmpty())
            plans.addAll(plansList);

        return plans;
    }

    public List<String> getPlantNamesByCity(String city) {
        List<String> plantNames = new ArrayList<>();

        // Keeps the plants' cached order, and a plant sharing the city appears once per plant.
        List<String> plantList = this.plants.stream().filter(e -> Objects.equals(e.getCity(), city)).map(WashCarPlant::getName).collect(Collectors.toList());
        if (!plantList.isEmpty())
            plantNames.addAll(plantList);

        return plantNames;
    }

    // True when the car has at least one non-expired subscription at the given plant.
    public boolean hasActiveOrder(Integer user_car_id, String washCarPlantName) {
        List<SubscriptionOrder> matchingOrders = orders.stream()
                .filter(e -> user_car_id != null && (e.getUser_car_id() == user_car_id)
                        && Objects.equals(e.getWash_car_plant() == null ? null : e.getWash_car_plant().getName(), washCarPlantName))
                .collect(Collectors.toList());
        if (matchingOrders.isEmpty())
            return false;
        return matchingOrders.stream().anyMatch(e -> !e.isSubscriptionExpired());
    }

    /**
     * Fetches only while the plant cache is empty; after one successful load, later calls just
     * show the cached cities again.
     */
    public void loadData() {
        if (plants == null || plants.isEmpty()) {
            if (view != null) view.showLoading();

            CompositeDisposable disposables = compositeDisposable;
            Observable<HttpResult<WashCarPlantListResponse>> plantsRequest = dataManager.getWashCarPlants("LIST", true, null, null, null, null, null, null);
            Observable<HttpResult<SubscriptionOrderResponse>> ordersRequest = dataManager.getSubscriptionOrders();
            // zipWith pairs the first result of each request, and singleOrError turns an empty or
            // multi-item stream into an error. observeOn moves onSuccess to the Android main
            // thread, where it touches the view.
            Single<ZippedData> observable = plantsRequest.zipWith(ordersRequest, PickPlanPresenter::zipResults).singleOrError().observeOn(AndroidSchedulers.mainThread());
            LoadObserver subscriber = new LoadObserver();
            observable.subscribeWith(subscriber);
            // The observer is added to the compositeDisposable inherited from BasePresenter, so it
            // is held alongside the presenter's other subscriptions.
            disposables.add(subscriber);
        } else {
            if (view != null) view.showCities(cities);
        }
    }

    /**
     * Handles only success here; error handling comes from ErrorObserver, and hideLoading is
     * called on this success path.
     */
    private final class LoadObserver extends ErrorObserver<ZippedData> {

        LoadObserver() {
            super();
        }

        @Override public void onSuccess(ZippedData data) {
            orders.clear();
            // A null payload list becomes an empty cache rather than leaving stale or null data.
            orders.addAll(data.getOrders() == null ? new ArrayList<>() : data.getOrders());
            plants.clear();
            plants.addAll(data.getPlants() == null ? new ArrayList<>() : data.getPlants());

            cities.clear();
            // Cities are de-duplicated in first-seen order, e.g. plants in cities X, Y, X give [X,
            // Y]. distinctByKey builds a fresh set per call, so each load starts clean.
            List<String> list = plants.stream().filter(distinctByKey(WashCarPlant::getCity))
                    .map(WashCarPlant::getCity).collect(Collectors.toList());
            if (!list.isEmpty())
                cities.addAll(list);

            if (view != null) view.showCities(cities);
            if (view != null) view.hideLoading();
        }
    }

    private static ZippedData zipResults(
            HttpResult<WashCarPlantListResponse> washCarPlantsResult,
            HttpResult<SubscriptionOrderResponse> subscriptionOrderResult
    ) {
        // Either response may carry no data. That side then becomes a null list, which onSuccess
        // treats as empty.
        SubscriptionOrderResponse ordersData = subscriptionOrderResult.getData();
        WashCarPlantListResponse plantsData = washCarPlantsResult.getData();
        return new ZippedData(ordersData == null ? null : ordersData.getData(),
                plantsData == null ? null : plantsData.getData());
    }

    // Keeps only the first element for each key.
    private static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {

        // The set lives inside the returned predicate, so it must be used on one sequential
        // stream. HashSet accepts a null key, so one null city is kept too.
        Set<Object> seen = new HashSet<>();
        return t -> seen.add(keyExtractor.apply(t));
    }

    static final class ZippedData {

        private final List<SubscriptionOrder> orders;

        private final List<WashCarPlant> plants;

        /**
         * The cast only changes the static type; the lists are stored as given, not copied, and
         * onSuccess only reads them.
         */
        @SuppressWarnings("unchecked")
        public ZippedData(List<? extends SubscriptionOrder> orders, List<? extends WashCarPlant> plants) {
            this.orders = (List<SubscriptionOrder>) orders;
            this.plants = (List<WashCarPlant>) plants;
        }

        public List<SubscriptionOrder> getOrders() {
            return orders;
        }

        public List<WashCarPlant> getPlants() {
            return plants;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PickPlanPresenter.ZippedData)) {
                return false;
            }
            PickPlanPresenter.ZippedData other = (PickPlanPresenter.ZippedData) o;
            if (!Objects.equals(orders, other.orders)) {
                return false;
            }
            if (!Objects.equals(plants, other.plants)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Order-sensitive combination, e.g. list hashes a and b give 31a + b; a null list
            // hashes to 0.
            result = result * 31 + Objects.hashCode(orders);
            result = result * 31 + Objects.hashCode(plants);
            return result;
        }

        @Override
        public String toString() {
            return "ZippedData(currentOrders=" + orders + ", washCarPlants=" + plants
                    + ")";
        }
    }
}
