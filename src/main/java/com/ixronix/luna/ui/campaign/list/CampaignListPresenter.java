package com.ixronix.luna.ui.campaign.list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.EventListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import j.a.g_2;
import j.a.n_2;
import j.a.r.b;

import o.t;

public final class CampaignListPresenter extends BasePresenter<CampaignListView> {

    // Gives the subscribers outside this class access to the attached view.
    public static final BaseView viewOf(CampaignListPresenter presenter) {
        return presenter.view;
    }

    public void loadEvents() {
        CampaignListView view = this.view;
        if (view != null) {
            view.showLoading();
        }

        g_2<HttpResult<EventListResponse>> events = this.dataManager.getEventList()
                .P(j.a.q.c.a.c());
        EventListSubscriber subscriber = new EventListSubscriber(this);
        events.e0(subscriber);
        compositeDisposable.d((b) subscriber);
    }

    public final String getToken() {
        return dataManager.getToken();
    }

    public void reportView(String title, String name, String deadline, String activityId) {
        n_2<t<EventHttpResult>> report = this.dataManager.reportEventView(getUserId(), title, name, deadline, activityId)
                .j(j.a.q.c.a.c());
        EventHttpSubscriber subscriber = new EventHttpSubscriber();
        report.o(subscriber);
        compositeDisposable.d((b) subscriber);
    }

    public CampaignListPresenter(CampaignListView view) {
        super(view);
    }
}
