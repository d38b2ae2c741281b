package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.EventListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import j.a.g_2;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface EventApi {
    @GET("v1/web/event")
    @Headers("Content-Type: application/json")
    g_2<HttpResult<EventListResponse>> getEvents();

    /**
     * The Void payload means only the HttpResult envelope carries information for this check.
     */
    @GET("v1/web/event/checkMGMEvent")
    @Headers("Content-Type: application/json")
    g_2<HttpResult<Void>> checkMgmEvent();
}
