package com.ixronix.luna.ui.campaign.list;

import com.ixronix.luna.data.model.response.EventHttpResult;

import j.a.v.b;

import o.t;

public final class EventHttpSubscriber extends b<t<EventHttpResult>> {

    @Override
    public void a(Throwable e) {
    }

    EventHttpSubscriber() {
    }

    @Override
    public void onSuccess(t<EventHttpResult> result) {
    }
}
