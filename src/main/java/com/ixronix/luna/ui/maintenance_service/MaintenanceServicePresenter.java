package com.ixronix.luna.ui.maintenance_service;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;

import o.t;

public final class MaintenanceServicePresenter extends BasePresenter<MaintenanceServiceView> {
    public MaintenanceServicePresenter(MaintenanceServiceView view) {
        super(view);
    }

    /**
     * Posts the item name as an event for the current user. The response is ignored, and success
     * and failure both leave the view untouched.
     */
    public void sendEvent(String itemName) {
        MaintenanceServiceObserver observer = new MaintenanceServiceObserver();
        apiClient.postEvent(getUserId(), itemName)
                .j(j.a.q.c.a.c())
                .o(observer);
        compositeDisposable.d(observer);
    }

    // The reported event's response is not used.
    private static final class MaintenanceServiceObserver extends j.a.v.b<t<EventHttpResult>> {
        MaintenanceServiceObserver() {}

        @Override
        public void onSuccess(t<EventHttpResult> result) {}

        @Override
        public void a(Throwable e) {}
    }
}
