/*
 * Drives an advertising view: loadAdvertising shows the list cached in advertisingList or fetches
 * it through dataManager, and AdvertisingObserver fills that cache when the response arrives.
 * trackEvent reports a menu click and ignores the outcome. Both subscriptions observe on the
 * Android main thread and are added to compositeDisposable.
 */
package com.ixronix.luna.ui.find_car;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.AdvertisingInfoResponse;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class AdvertisingPresenter extends BasePresenter<AdvertisingView> {
    /**
     * Written only by AdvertisingObserver; it stays null until the first response arrives, and an
     * empty list is treated the same as no cache.
     */
    List<AdvertisingInfoResponse.AdvertisingInfo> advertisingList;

    public AdvertisingPresenter(AdvertisingView view) {
        super(view);
    }

    public void trackEvent(String event) {
        // With no current user the event is still sent, carrying an empty user id.
        String userId = getCurrentUser() != null ? getCurrentUser().getId().toString() : "";
        Single<Response<EventHttpResult>> single = dataManager.sendClickEntryMenuEvent(userId, event)
                .observeOn(AndroidSchedulers.mainThread());
        // the result is not shown to the user
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> eventHttpResultApiResponse) {
                if (!isViewAttached()) return;
            }

            @Override
            public void onError(Throwable exception) {
                if (!isViewAttached()) return;
            }
        };
        single.subscribeWith(observer);
        // Added alongside the presenter's other subscriptions so it is tracked with them.
        compositeDisposable.add(observer);
    }

    public void loadAdvertising() {
        // A non-empty cached list is shown again without a request; null or empty triggers a
        // fetch, so an empty response makes every later call fetch again.
        if (advertisingList != null && !advertisingList.isEmpty()) {
            view.showAdvertisingList(advertisingList);
        } else {
            Observable<HttpResult<AdvertisingInfoResponse>> observable = dataManager.getAdvertisingInfo()
                    .observeOn(AndroidSchedulers.mainThread());
            AdvertisingObserver observer = new AdvertisingObserver(this);
            observable.subscribeWith(observer);
            compositeDisposable.add(observer);
        }
    }

    public User getCurrentUser() {
        return dataManager.getCurrentUser();
    }
}
