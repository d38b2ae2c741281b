/*
 * Receives the contact-event reply from HomePresenter.fetchEvents. Both callbacks only check that
 * their argument is non-null, so the response and any error are otherwise ignored.
 */
package com.ixronix.luna.ui;

import com.ixronix.luna.data.model.response.EventHttpResult;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class EventsObserver extends DisposableSingleObserver<Response<EventHttpResult>> {
   EventsObserver() {}

   @Override
   public void onError(Throwable e) {
      Intrinsics.checkNotNullParameter(e, "e");
   }

   @Override
   public void onSuccess(Response<EventHttpResult> result) {
      Intrinsics.checkNotNullParameter(result, "result");
   }
}
