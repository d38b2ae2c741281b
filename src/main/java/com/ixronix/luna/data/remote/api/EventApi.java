/*
 * Two argument-free GETs: one fetches the event list, and the other runs a server check whose
 * answer lies only in the HttpResult wrapper and the HTTP status, since its payload type is Void.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.EventListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface EventApi {
    @GET("v1/web/event")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<EventListResponse>> getEvents();

    @GET("v1/web/event/checkMGMEvent")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> checkMgmEvent();
}
