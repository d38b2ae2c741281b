/*
 * Drives the car list screen through a UserCarView. It loads published cars page by page with
 * filters, toggles a car's collection state, and sends report, detail and collected-event
 * requests. Each request is observed on the Android main thread, and its observer is added to
 * compositeDisposable so it can be disposed with the presenter's other subscriptions. The paging
 * state lives in currentPage and hasMore: PublishedListCallback overwrites both from each
 * response, and loadPublishedList reads them on the next call. SetCollectionCallback calls back
 * into markCarCollected after a successful collect.
 */
package com.ixronix.luna.ui.car_list.search;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PublishedListResponse;
import com.ixronix.luna.data.model.response.SetCollectionResponse;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CarCollectionPresenter extends BasePresenter<UserCarView> {
    /**
     * Page number the server last reported, or 0 before any page has loaded; the next request asks
     * for currentPage + 1.
     */
    int currentPage = 0;
    /**
     * Set to true once the loaded page equals the server's last page; while it is true, non-reset
     * calls to loadPublishedList return without sending a request.
     */
    boolean hasMore;

    public CarCollectionPresenter(UserCarView view) {
        super(view);
    }

    /**
     * Called from SetCollectionCallback when the collect response attaches at least one id.
     */
    final void markCarCollected(String orderId) {
        // Sends an empty user id when nobody is signed in; submitCarReport and submitCarDetail
        // derive the id the same way.
        String userId = getCurrentUser() != null ? getCurrentUser().getId().toString() : "";

        Single<Response<EventHttpResult>> response = dataManager.markCarCollected(userId, orderId).observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<Response<EventHttpResult>> disposable = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> response) {
                if (!CarCollectionPresenter.this.isViewAttached()) return;
            }

            @Override
            public void onError(Throwable throwable) {
                if (!CarCollectionPresenter.this.isViewAttached()) return;
            }
        };
        response.subscribeWith(disposable);
        compositeDisposable.add(disposable);
    }

    /**
     * 加载车辆列表
     */
    public void loadPublishedList(boolean reset, String hint, String brand, String series
            , String color, String guide, String bus_num, String level, String charge
            , String cabi, String drive, ArrayList<Integer> service, List<CarFilterCity> city_ids) {
        // A reset starts again from page 1 and clears the stop flag, so a refresh still works
        // after the last page was reached.
        if (reset) {
            currentPage = 0;
            hasMore = false;
        }

        if (hasMore) return;
        // The full loading indicator is shown only for the first page; PublishedListCallback hides
        // it when a page arrives.
        if (currentPage == 0) view.showLoading();
        String sentCharge = charge;
        // An empty charge is sent as null, while null and non-empty values pass through unchanged:
        // "" becomes null and "fast" stays "fast".
        if (sentCharge == null || !charge.isEmpty()) {
        } else {
            sentCharge = null;
        }
        // Requests the page after the last one loaded: with currentPage 2 it asks for page 3, and
        // after a reset it asks for page 1.
        Observable<HttpResult<PublishedListResponse>> carListObservable = dataManager.getPublishedList(currentPage + 1
                , hint, brand, series, color, guide, bus_num, level, sentCharge, cabi
                , drive, service, city_ids).observeOn(AndroidSchedulers.mainThread());
        // The reset flag travels with the callback so the view can tell replacing the list apart
        // from appending to it.
        PublishedListCallback callback = new PublishedListCallback(this, reset);
        carListObservable.subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    /**
     * May be null when no user is signed in, which is why the request methods check it before
     * reading the id.
     */
    public User getCurrentUser() {
        return dataManager.getCurrentUser();
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }

    public void submitCarReport(String carId, String title, String reportContent, String phone, String photoId, String contact) {
        String userId = getCurrentUser() != null ? getCurrentUser().getId().toString() : "";

        Single<Response<EventHttpResult>> response = dataManager.sendSearchPublishCarEvent(userId, carId, title, reportContent, phone, photoId, contact).observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<Response<EventHttpResult>> disposable = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> response) {
                if (!CarCollectionPresenter.this.isViewAttached()) return;
            }

            @Override
            public void onError(Throwable throwable) {
                if (!CarCollectionPresenter.this.isViewAttached()) return;
            }
        };
        response.subscribeWith(disposable);
        compositeDisposable.add(disposable);
    }

    public void submitCarDetail(String carId, String brand, String series, String cardName, String price, String score, String color, String guide, String bus_num, String level, String charge) {
        String userId = getCurrentUser() != null ? getCurrentUser().getId().toString() : "";

        Single<Response<EventHttpResult>> response = dataManager.submitCarDetail(userId, carId, brand, series, cardName, price, score, color, guide, bus_num, level, charge).observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<Response<EventHttpResult>> disposable = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> response) {
                if (!CarCollectionPresenter.this.isViewAttached()) return;
            }

            @Override
            public void onError(Throwable throwable) {
                if (!CarCollectionPresenter.this.isViewAttached()) return;
            }
        };
        response.subscribeWith(disposable);
        compositeDisposable.add(disposable);
    }

    public void setCarCollection(int position, int carId) {
        // Paired with hideTransparentLoading in SetCollectionCallback on both a result and an HTTP error.
        view.showTransparentLoading();
        Observable<HttpResult<SetCollectionResponse>> collectionResponseObservable = dataManager.setCarCollection(carId)
                .observeOn(AndroidSchedulers.mainThread());
        // The callback keeps the row position and car id so the view can update that row when the
        // response arrives.
        SetCollectionCallback callback = new SetCollectionCallback(this, position, carId);
        collectionResponseObservable.subscribeWith(callback);
        compositeDisposable.add(callback);
    }
}
