/*
 * Declares one paged GET for a sale car's log: car_id fills the path, and page, a primitive int,
 * is always sent as a query parameter.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarLogListResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CarLogApi {
    @GET("v1/web/sale/car/{car_id}/log")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<UserCarLogListResponse>> listCarLogs(
            @Path("car_id") int car_id,
            @Query("page") int page);
}
