/*
 * Fetches the services offered by car wash plants, filtered by an optional type query parameter.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.response.GetWashCarPlantServicesResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface WashCarPlantServicesService {
    /**
     * A null type is left out of the URL, which requests the list with no type filter.
     */
    @GET("v1/web/washCarPlantServices")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<GetWashCarPlantServicesResponse>> getWashCarPlantServices(
            @Query("type") String type);
}
