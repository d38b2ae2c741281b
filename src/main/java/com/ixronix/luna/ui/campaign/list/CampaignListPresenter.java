/*
 * Loads the campaign event list and reports event views through the data manager, with results
 * delivered on the Android main thread. Each request's subscriber is added to compositeDisposable,
 * so all of the presenter's subscriptions are held together. List results reach the view through
 * EventListSubscriber, which reads the view by calling viewOf.
 */
package com.ixronix.luna.ui.campaign.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.EventListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;

public final class CampaignListPresenter extends BasePresenter<CampaignListView> {

    // Gives the subscribers outside this class access to the attached view.
    public static final BaseView viewOf(CampaignListPresenter presenter) {
        return presenter.view;
    }

    public void loadEvents() {
        // The view is read once into a local variable, and showLoading is skipped when no view is
        // attached.
        CampaignListView view = this.view;
        if (view != null) {
            view.showLoading();
        }

        Observable<HttpResult<EventListResponse>> events = this.dataManager.getEventList()
                .observeOn(AndroidSchedulers.mainThread());
        EventListSubscriber subscriber = new EventListSubscriber(this);
        events.subscribeWith(subscriber);
        compositeDisposable.add(subscriber);
    }

    public final String getToken() {
        return dataManager.getToken();
    }

    public void reportView(String title, String name, String deadline, String activityId) {
        // getUserId comes from BasePresenter, and EventHttpSubscriber does nothing with the reply.
        Single<Response<EventHttpResult>> report = this.dataManager.reportEventView(getUserId(), title, name, deadline, activityId)
                .observeOn(AndroidSchedulers.mainThread());
        EventHttpSubscriber subscriber = new EventHttpSubscriber();
        report.subscribeWith(subscriber);
        compositeDisposable.add(subscriber);
    }

    public CampaignListPresenter(CampaignListView view) {
        super(view);
    }
}
