/*
 * Observer for the event-view report whose callbacks are both empty, so neither a reply nor an
 * error changes the screen. Its constructor is package-private.
 */
package com.ixronix.luna.ui.campaign.list;

import com.ixronix.luna.data.model.response.EventHttpResult;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

public final class EventHttpSubscriber extends DisposableSingleObserver<Response<EventHttpResult>> {

    @Override
    public void onError(Throwable e) {
    }

    EventHttpSubscriber() {
    }

    @Override
    public void onSuccess(Response<EventHttpResult> result) {
    }
}
