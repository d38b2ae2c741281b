package com.ixronix.luna.ui.find_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.AdvertisingInfoResponse;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;

import j.a.g_2;
import j.a.n_2;

import java.util.List;

/**
 * Caches the advertising list once it is loaded, so later loads skip the network.
 */
public class AdvertisingPresenter extends BasePresenter<AdvertisingView> {
    List<AdvertisingInfoResponse.AdvertisingInfo> advertisingList;

    public AdvertisingPresenter(AdvertisingView view) {
        super(view);
    }

    public void trackEvent(String event) {
        // A request without a current user sends an empty id.
        String userId = getCurrentUser() != null ? getCurrentUser().getId().toString() : "";
        n_2<o.t<EventHttpResult>> single = dataManager.postEvent(userId, event)
                .j(j.a.q.c.a.c());
        // the result is not shown to the user
        j.a.v.b<o.t<EventHttpResult>> observer = new j.a.v.b<o.t<EventHttpResult>>() {
            @Override
            public void onSuccess(o.t<EventHttpResult> eventHttpResultApiResponse) {
                if (!isViewAttached()) return;
            }

            @Override
            public void a(Throwable exception) {
                if (!isViewAttached()) return;
            }
        };
        single.o(observer);
        compositeDisposable.d((j.a.r.b) observer);
    }

    public void loadAdvertising() {
        // A cached non-empty list is shown directly. A null or empty cache triggers a fetch.
        if (advertisingList != null && !advertisingList.isEmpty()) {
            view.showAdvertisingList(advertisingList);
        } else {
            g_2<HttpResult<AdvertisingInfoResponse>> observable = dataManager.getAdvertisingInfo()
                    .P(j.a.q.c.a.c());
            AdvertisingObserver observer = new AdvertisingObserver(this);
            observable.e0(observer);
            compositeDisposable.d((j.a.r.b) observer);
        }
    }

    public User getCurrentUser() {
        return dataManager.getUser();
    }
}
