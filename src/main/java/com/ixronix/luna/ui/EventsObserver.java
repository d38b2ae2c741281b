package com.ixronix.luna.ui;

import com.ixronix.luna.data.model.response.EventHttpResult;

import j.a.v.b;

import l.c0.d.Intrinsics;

import o.t;

/**
 * Both the result and the error are ignored, so fetchEvents has no visible outcome.
 */
public final class EventsObserver extends b<t<EventHttpResult>> {
   EventsObserver() {}

   @Override
   public void onError(Throwable e) {
      Intrinsics.h(e, "e");
   }

   @Override
   public void onSuccess(t<EventHttpResult> result) {
      Intrinsics.h(result, "result");
   }
}
