/*
 * Single observer for the list-publish event request; it ignores both the response and any error,
 * so the call's outcome never reaches the screen.
 */
package com.ixronix.luna.ui.car_trade_intro.seek_car;

import com.ixronix.luna.data.model.response.EventHttpResult;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

public final class SeekCarPresenterObserver extends DisposableSingleObserver<Response<EventHttpResult>> {
    SeekCarPresenterObserver() {}

    @Override
    public void onSuccess(Response<EventHttpResult> result) {}

    @Override
    public void onError(Throwable e) {}
}
