/*
 * Observer for event reports whose success and failure are both ignored, so a failed report never
 * reaches the view.
 */
package com.ixronix.luna.ui.maintenance_plant.list;

import com.ixronix.luna.data.model.response.EventHttpResult;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

public final class EventSubscriber extends DisposableSingleObserver<Response<EventHttpResult>> {

    EventSubscriber() {
    }

    // The outcome of the event report is not used.
    @Override
    public void onSuccess(Response<EventHttpResult> result) {
    }

    /**
     * Errors are dropped silently.
     */
    @Override
    public void onError(Throwable e) {
    }

}
