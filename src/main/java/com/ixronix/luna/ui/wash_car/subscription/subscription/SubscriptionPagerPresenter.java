/*
 * Loads the user's subscription orders, fetches the car behind each one and hands the matching
 * orders and car details to the view. loadSubscriptions starts the chain: the orders result is
 * passed to zipWithCarInfo, which sends one car request per distinct car id. toCarInfoList turns
 * the car replies into id and plate pairs, leaving out deleted cars. zipSubscriptions keeps only
 * the orders whose car is still in that list. SubscriptionObserver then shows the resulting
 * ZippedData on the main thread, and the observer is added to the presenter's CompositeDisposable.
 */
package com.ixronix.luna.ui.wash_car.subscription.subscription;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;
import com.ixronix.luna.data.model.response.SubscriptionOrder;
import com.ixronix.luna.data.model.response.SubscriptionOrderResponse;
import com.ixronix.luna.data.model.response.UserCar;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public final class SubscriptionPagerPresenter extends BasePresenter<SubscriptionPagerView> {

    /**
     * Builds the stream that pairs the order list with its car info. For example, orders for cars
     * 5, 5 and 7 make two requests, for car 5 and car 7. Both orders for car 5 are kept if that
     * car comes back and is not deleted.
     */
    private static final ObservableSource zipWithCarInfo(SubscriptionPagerPresenter presenter, HttpResult httpResult) {
        SubscriptionOrderResponse data = (SubscriptionOrderResponse) httpResult.getData();
        // A null response body or a null order list both lead to the empty-list path below, and no
        // car request is sent.
        List<SubscriptionOrder> orders = data == null ? null : data.getData();
        List carRequests;
        if (orders == null) {
            carRequests = null;
        } else {
            // Request the car info once per distinct car
            HashSet carIds = new HashSet();
            ArrayList ordersPerCar = new ArrayList();
            for (Object order : orders) {
                // HashSet.add returns false for an id it already holds, so only the first order
                // for each car id is kept here.
                if (carIds.add(((SubscriptionOrder) order).getUser_car_id())) {
                    ordersPerCar.add(order);
                }
            }
            // One getMarketInfoCar request per distinct car. The size is only a capacity hint,
            // with 10 used when ordersPerCar's size is unknown.
            ArrayList requests = new ArrayList(CollectionsKt.collectionSizeOrDefault(ordersPerCar, 10));
            Iterator it = ordersPerCar.iterator();
            while (it.hasNext()) {
                requests.add(presenter.dataManager.getMarketInfoCar(((SubscriptionOrder) it.next()).getUser_car_id()));
            }
            carRequests = requests;
        }
        // Only reached when there were no orders, so the empty-list check below always takes its
        // first branch in that case.
        if (carRequests == null) {
            carRequests = CollectionsKt.emptyList();
        }

        Observable carInfoSource;
        // Observable.zip cannot combine an empty list of sources into a single list, so the empty
        // case emits one empty list directly.
        if (carRequests.isEmpty()) {
            carInfoSource = Observable.just(CollectionsKt.emptyList());
        } else {
            // zip waits for one reply from every car request and passes the replies in request
            // order as an array.
            carInfoSource = Observable.zip(carRequests, results -> toCarInfoList((Object[]) results));
        }

        // Re-reads the order list rather than using ordersPerCar, so duplicate orders for the same
        // car all survive into the final filter.
        return Observable.zip(Observable.just(data != null && data.getData() != null ? (List) data.getData() : (List) CollectionsKt.emptyList()), carInfoSource,
                (subscriptions, carInfo) -> zipSubscriptions((List) subscriptions, (List) carInfo));
    }

    /**
     * Any reply that is not an HttpResult carrying MarketInfoCar data becomes a null car. A null
     * car passes the DELETE filter and ends up as the pair (-1, "").
     */
    private static final List<Pair<Integer, String>> toCarInfoList(Object[] results) {
        ArrayList cars = new ArrayList(results.length);
        for (Object carResult : results) {
            HttpResult httpResult = carResult instanceof HttpResult ? (HttpResult) carResult : null;
            Object result = httpResult == null ? null : httpResult.getData();
            MarketInfoCar marketInfoCar = result instanceof MarketInfoCar ? (MarketInfoCar) result : null;
            cars.add(marketInfoCar == null ? null : marketInfoCar.getData());
        }
        // Drop deleted cars
        ArrayList keptCars = new ArrayList();
        Iterator it = cars.iterator();
        while (it.hasNext()) {
            Object car = it.next();
            UserCar userCar = (UserCar) car;
            // Only an exact "DELETE" status removes a car, and a null status is kept.
            if (!Intrinsics.areEqual(userCar == null ? null : userCar.getStatus(), "DELETE")) {
                keptCars.add(car);
            }
        }
        ArrayList<Pair<Integer, String>> carInfo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keptCars, 10));
        Iterator keptIt = keptCars.iterator();
        while (keptIt.hasNext()) {
            UserCar userCar = (UserCar) keptIt.next();
            Integer carId = userCar == null ? null : userCar.getId();
            String licensePlate = userCar == null ? null : userCar.getLicense_plate();
            // A missing id becomes -1 and a missing plate becomes an empty string, so no pair
            // holds null values.
            carInfo.add(new Pair<>(carId == null ? -1 : carId, licensePlate == null ? "" : licensePlate));
        }
        return carInfo;
    }

    /**
     * The check is a linear scan, so the cost is subscriptions times cars. Orders keep their
     * original order, and the car list is passed on unchanged.
     */
    private static final ZippedData zipSubscriptions(List<? extends SubscriptionOrder> subscriptions, List<Pair<Integer, String>> carInfo) {
        // Keep only the subscriptions whose car is still listed
        ArrayList kept = new ArrayList();
        for (Object order : subscriptions) {
            SubscriptionOrder subscriptionOrder = (SubscriptionOrder) order;
            boolean hasCar = false;
            for (Pair<Integer, String> pair : carInfo) {
                // The id is unboxed through Number, so ids are compared by value rather than by
                // Integer identity.
                if (((Number) pair.getFirst()).intValue() == subscriptionOrder.getUser_car_id()) {
                    hasCar = true;
                    break;
                }
            }
            if (hasCar) {
                kept.add(order);
            }
        }
        return new ZippedData(kept, carInfo);
    }

    public SubscriptionPagerPresenter(SubscriptionPagerView subscriptionPagerView) {
        super(subscriptionPagerView);
    }

    public void loadSubscriptions() {
        // A logged-out user gets empty lists right away. showLoading is never called on this path,
        // so no hideLoading is needed.
        if (!this.dataManager.isLoggedIn()) {
            SubscriptionPagerView subscriptionPagerView = this.view;
            if (subscriptionPagerView != null) {
                subscriptionPagerView.showOrders(CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }
            return;
        }
        SubscriptionPagerView subscriptionPagerView = this.view;
        if (subscriptionPagerView != null) {
            subscriptionPagerView.showLoading();
        }
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // singleOrError turns the stream into a Single that fails unless exactly one ZippedData is
        // emitted. observeOn moves the result onto the main thread before the view is touched.
        Single request = this.dataManager.getSubscriptionOrders()
                .flatMap(result -> zipWithCarInfo(this, (HttpResult) result))
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread());
        SubscriptionObserver subscriptionObserver = new SubscriptionObserver(this);
        request.subscribeWith(subscriptionObserver);
        // Adding the observer to the presenter's disposables lets it be disposed together with the
        // presenter's other subscriptions.
        compositeDisposable.add(subscriptionObserver);
    }

    /**
     * Only the success path is handled here; errors go to the ErrorObserver base class.
     */
    public final class SubscriptionObserver extends BasePresenter<SubscriptionPagerView>.ErrorObserver<ZippedData> {
        final SubscriptionPagerPresenter presenter;

        SubscriptionObserver(SubscriptionPagerPresenter subscriptionPagerPresenter) {
            super();
            this.presenter = subscriptionPagerPresenter;
        }

        @Override
        public void onSuccess(ZippedData zippedData) {
            SubscriptionPagerView view = this.presenter.view;
            if (view != null) {
                view.showOrders(zippedData.getSubscriptions(), zippedData.getCarInfo());
            }
            // The view is read again because it may have been cleared after showOrders ran.
            if (this.presenter.view == null) {
                return;
            }
            this.presenter.view.hideLoading();
        }
    }

    /**
     * A value holder for the filtered orders and their car pairs. equals and hashCode compare both
     * lists and treat null fields as equal.
     */
    static final class ZippedData {
        private List<Pair<Integer, String>> carInfo;
        private List<? extends SubscriptionOrder> subscriptions;

        public ZippedData(List<? extends SubscriptionOrder> subscriptions, List<Pair<Integer, String>> carInfo) {
            this.subscriptions = subscriptions;
            this.carInfo = carInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ZippedData)) {
                return false;
            }
            ZippedData zippedData = (ZippedData) obj;
            if (!Intrinsics.areEqual(this.subscriptions, zippedData.subscriptions)) {
                return false;
            }
            return Intrinsics.areEqual(this.carInfo, zippedData.carInfo);
        }

        public final List<Pair<Integer, String>> getCarInfo() {
            return this.carInfo;
        }

        public final List<SubscriptionOrder> getSubscriptions() {
            // An unchecked cast from the wildcard list. The same list object is returned, not a
            // copy.
            return (List<SubscriptionOrder>) this.subscriptions;
        }

        @Override
        public int hashCode() {
            List<? extends SubscriptionOrder> subscriptions = this.subscriptions;
            int result = (subscriptions == null ? 0 : subscriptions.hashCode()) * 31;
            List<Pair<Integer, String>> carInfo = this.carInfo;
            return result + (carInfo != null ? carInfo.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ZippedData(subscriptions=" + this.subscriptions + ", carInfo=" + this.carInfo + ')';
        }
    }
}
