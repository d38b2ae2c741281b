/*
 * Reports a service-menu click for the current user to the backend and delivers the result on the
 * main thread. Each call's observer is added to the presenter's composite disposable, so it is
 * tracked alongside the presenter's other subscriptions. Both the response and any error are
 * ignored.
 */
package com.ixronix.luna.ui.maintenance_service;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

public final class MaintenanceServicePresenter extends BasePresenter<MaintenanceServiceView> {
    public MaintenanceServicePresenter(MaintenanceServiceView view) {
        super(view);
    }

    public void sendEvent(String itemName) {
        MaintenanceServiceObserver observer = new MaintenanceServiceObserver();
        // The user id comes from the presenter itself, so callers pass only the item name.
        dataManager.sendClickAssistantMenuEvent(getUserId(), itemName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    // The reported event's response is not used.
    private static final class MaintenanceServiceObserver extends DisposableSingleObserver<Response<EventHttpResult>> {
        MaintenanceServiceObserver() {}

        @Override
        public void onSuccess(Response<EventHttpResult> result) {}

        @Override
        public void onError(Throwable e) {}
    }
}
