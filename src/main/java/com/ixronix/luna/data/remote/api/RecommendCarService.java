/*
 * Fetches the recommended cars with a parameterless GET; the result is wrapped in HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface RecommendCarService {
    @GET("v1/web/recommendCar")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<GarageResponse>> getRecommendedCars();
}
