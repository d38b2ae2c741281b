package com.ixronix.luna.ui.maintenance_plant.list;

import com.ixronix.luna.data.model.response.EventHttpResult;

import j.a.v.b;

import o.t;

/**
 * Observer for sendEvent. Both results are dropped, and nothing reaches the view.
 */
public final class EventSubscriber extends b<t<EventHttpResult>> {

    EventSubscriber() {
    }

    // The outcome of the event report is not used.
    @Override
    public void onSuccess(t<EventHttpResult> result) {
    }

    @Override
    public void a(Throwable e) {
    }

}
