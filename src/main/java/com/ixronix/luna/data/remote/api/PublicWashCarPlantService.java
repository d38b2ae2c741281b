/*
 * Declares the endpoints that list public car wash plants with optional filters and that list the
 * cities where plants can be found. Both calls return HttpResult payloads through Observables that
 * send the request when subscribed.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarPlantCityListResponse;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Each query argument is a boxed type, so every filter, the page included, can be left out by
 * passing null.
 */
public interface PublicWashCarPlantService {
    /**
     * Takes the same filters as WashCarPlantApi.listWashCarPlants but in a different order,
     * with hasSubscription last, so check the argument positions. Null values are omitted.
     */
    @GET("v1/web/publicWashCarPlant")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WashCarPlantListResponse>> listPublicWashCarPlants(
            @Query("type") String type,
            @Query("page") Integer page,
            @Query("lat") Double latitude,
            @Query("lng") Double longitude,
            @Query("keyword") String keyword,
            @Query("city") String city,
            @Query("district") String district,
            @Query("has_subscription") Boolean hasSubscription);

    /**
     * Takes no parameters and returns the city list, which can supply the city and district
     * filters used by the listing call.
     */
    @GET("v1/web/publicWashCarPlant/city")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WashCarPlantCityListResponse>> getPublicWashCarPlantCities();
}
