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
import io.reactivex.disposables.Disposable;

public final class SubscriptionPagerPresenter extends BasePresenter<SubscriptionPagerView> {

    private static final ObservableSource zipWithCarInfo(SubscriptionPagerPresenter presenter, HttpResult httpResult) {
        SubscriptionOrderResponse data = (SubscriptionOrderResponse) httpResult.getData();
        List<SubscriptionOrder> list = data == null ? null : data.getData();
        List carRequests;
        if (list == null) {
            carRequests = null;
        } else {
            // Request the car info once per distinct car
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                // Keeps the first order for each user_car_id, in list order. For example, orders
                // on cars 7, 7 and 9 give two requests: one for 7, then one for 9.
                if (hashSet.add(((SubscriptionOrder) obj).getUser_car_id())) {
                    arrayList.add(obj);
                }
            }
            // One getMarketInfoCar request per distinct car. The size is only a capacity hint,
            // with 10 used when arrayList's size is unknown.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(presenter.dataManager.getMarketInfoCar(((SubscriptionOrder) it.next()).getUser_car_id()));
            }
            carRequests = arrayList2;
        }
        if (carRequests == null) {
            carRequests = CollectionsKt.emptyList();
        }

        Observable carInfoSource;
        // With no car requests, the car list is given directly as an empty list and does not go
        // through the per-car combiner.
        if (carRequests.isEmpty()) {
            carInfoSource = Observable.just(CollectionsKt.emptyList());
        } else {
            carInfoSource = Observable.zip(carRequests, objArr -> zipWithCarInfo$toCarInfoList((Object[]) objArr));
        }

        SubscriptionOrderResponse data2 = (SubscriptionOrderResponse) httpResult.getData();
        // Pairs the same order list with the car list. zipSubscriptions then drops orders whose
        // car was not kept.
        return Observable.zip(Observable.just(data2 != null && data2.getData() != null ? (List) data2.getData() : (List) CollectionsKt.emptyList()), carInfoSource,
                (subscriptions, carInfo) -> zipWithCarInfo$zipSubscriptions((List) subscriptions, (List) carInfo));
    }

    /**
     * Turns the per-car results into (car id, license plate) pairs. Any result that is not an
     * HttpResult carrying a MarketInfoCar becomes a null car.
     */
    private static final List<Pair<Integer, String>> zipWithCarInfo$toCarInfoList(Object[] objArr) {
        ArrayList arrayList = new ArrayList(objArr.length);
        for (Object obj : objArr) {
            HttpResult httpResult = obj instanceof HttpResult ? (HttpResult) obj : null;
            Object result = httpResult == null ? null : httpResult.getData();
            MarketInfoCar marketInfoCar = result instanceof MarketInfoCar ? (MarketInfoCar) result : null;
            arrayList.add(marketInfoCar == null ? null : marketInfoCar.getData());
        }
        // Drop deleted cars
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            UserCar userCar = (UserCar) obj;
            // The status check is an exact, case-sensitive match on "DELETE". A null car does not
            // match, so it is kept.
            if (!Intrinsics.areEqual(userCar == null ? null : userCar.getStatus(), "DELETE")) {
                arrayList2.add(obj);
            }
        }
        ArrayList<Pair<Integer, String>> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            UserCar userCar = (UserCar) it3.next();
            Integer carId = userCar == null ? null : userCar.getId();
            String licensePlate = userCar == null ? null : userCar.getLicense_plate();
            // Missing values fall back to -1 for the id and "" for the plate, so no pair holds a
            // null.
            arrayList3.add(new Pair<>(carId == null ? -1 : carId, licensePlate == null ? "" : licensePlate));
        }
        return arrayList3;
    }

    /**
     * Keeps the orders, in their original order, whose user_car_id equals the first value of any
     * car pair. This scans every pair for each order. The car list is passed on unchanged.
     */
    private static final ZippedData zipWithCarInfo$zipSubscriptions(List<? extends SubscriptionOrder> list, List<Pair<Integer, String>> list2) {
        // Keep only the subscriptions whose car is still listed
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            SubscriptionOrder subscriptionOrder = (SubscriptionOrder) obj;
            boolean hasCar = false;
            for (Pair<Integer, String> pair : list2) {
                if (((Number) pair.getFirst()).intValue() == subscriptionOrder.getUser_car_id()) {
                    hasCar = true;
                    break;
                }
            }
            if (hasCar) {
                arrayList.add(obj);
            }
        }
        return new ZippedData(arrayList, list2);
    }

    public SubscriptionPagerPresenter(SubscriptionPagerView subscriptionPagerView) {
        super(subscriptionPagerView);
    }

    /**
     * A logged-out user gets empty lists straight away, with no request and no loading indicator.
     */
    public void loadSubscriptions() {
        if (!this.dataManager.isLoggedIn()) {
            SubscriptionPagerView subscriptionPagerView = (SubscriptionPagerView) this.view;
            if (subscriptionPagerView != null) {
                subscriptionPagerView.showOrders(CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }
            return;
        }
        SubscriptionPagerView subscriptionPagerView2 = (SubscriptionPagerView) this.view;
        if (subscriptionPagerView2 != null) {
            subscriptionPagerView2.showLoading();
        }
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = this.dataManager.getSubscriptionOrders()
                .flatMap(result -> zipWithCarInfo(this, (HttpResult) result))
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread());
        // The same observer both receives the result and is kept in compositeDisposable.
        SubscriptionObserver subscriptionObserver = new SubscriptionObserver(this);
        request.subscribeWith(subscriptionObserver);
        compositeDisposable.add((Disposable) subscriptionObserver);
    }

    public final class SubscriptionObserver extends BasePresenter<SubscriptionPagerView>.ErrorObserver<ZippedData> {
        final SubscriptionPagerPresenter presenter;

        SubscriptionObserver(SubscriptionPagerPresenter subscriptionPagerPresenter) {
            super();
            this.presenter = subscriptionPagerPresenter;
        }

        /**
         * The view is read again before each call because it can be null at either point. The
         * orders are shown before the loading indicator is hidden.
         */
        @Override
        public void onSuccess(ZippedData zippedData) {
            SubscriptionPagerView view = this.presenter.view;
            if (view != null) {
                view.showOrders(zippedData.getSubscriptions(), zippedData.getCarInfo());
            }
            SubscriptionPagerView view2 = this.presenter.view;
            if (view2 == null) {
                return;
            }
            view2.hideLoading();
        }
    }

    /**
     * Value holder for one load. equals and hashCode compare both lists, and a null list counts as
     * 0 in the hash.
     */
    static final class ZippedData {
        private List<Pair<Integer, String>> carInfo;
        private List<? extends SubscriptionOrder> subscriptions;

        public ZippedData(List<? extends SubscriptionOrder> list, List<Pair<Integer, String>> list2) {
            this.subscriptions = list;
            this.carInfo = list2;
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
            return (List<SubscriptionOrder>) this.subscriptions;
        }

        @Override
        public int hashCode() {
            List<? extends SubscriptionOrder> list = this.subscriptions;
            int result = (list == null ? 0 : list.hashCode()) * 31;
            List<Pair<Integer, String>> list2 = this.carInfo;
            return result + (list2 != null ? list2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ZippedData(subscriptions=" + this.subscriptions + ", carInfo=" + this.carInfo + ')';
        }
    }
}
