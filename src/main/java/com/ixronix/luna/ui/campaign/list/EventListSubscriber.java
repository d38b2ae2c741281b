/*
 * Hands the event list result to CampaignListView. It pulls the list out of the nested HttpResult
 * and EventListResponse, passes it to showEvents, and then calls hideLoading. The view is read
 * through CampaignListPresenter.viewOf before each call, so nothing happens when no view is
 * attached.
 */
package com.ixronix.luna.ui.campaign.list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.Event;
import com.ixronix.luna.data.model.response.EventListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.List;

public final class EventListSubscriber extends BasePresenter<CampaignListView>.HttpResultObserver<EventListResponse> {

    final CampaignListPresenter presenter;

    @Override
    protected void onResult(HttpResult<EventListResponse> result) {
        CampaignListView view = (CampaignListView) CampaignListPresenter.viewOf(presenter);
        if (view != null) {
            List<Event> events = null;
            // If the result, its data or the inner list is missing, events stays null.
            if (result != null) {
                EventListResponse data = result.getData();
                if (data != null) {
                    events = data.getData();
                }
            }
            view.showEvents(events);
        }
        view = (CampaignListView) CampaignListPresenter.viewOf(presenter);
        if (view != null) {
            view.hideLoading();
        }

    }

    EventListSubscriber(CampaignListPresenter presenter) {
        // The observer is an inner class of BasePresenter, so it has to be bound to this presenter
        // instance as its enclosing object.
        presenter.super();
        this.presenter = presenter;
    }
}
