package com.ixronix.luna.ui.car_trade_intro.seek_car;

import com.ixronix.luna.data.model.response.EventHttpResult;

import j.a.v.b;

import o.t;

/**
 * Observer for the public seek car response. Its constructor is package-private, so only this
 * package creates it.
 */
public final class SeekCarPresenterObserver extends b<t<EventHttpResult>> {
    SeekCarPresenterObserver() {}

    @Override
    public void onSuccess(t<EventHttpResult> result) {}

    @Override
    public void a(Throwable e) {}
}
