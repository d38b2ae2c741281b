/*
 * Declares the endpoints that read one car wash plant by id, list plants with optional filters and
 * fetch the car wash agreement. Every result is wrapped in HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarAgreementResponse;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;
import com.ixronix.luna.data.model.response.WashCarPlantResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WashCarPlantApi {
    @GET("v1/web/washCarPlant/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WashCarPlantResponse>> getWashCarPlant(@Path("id") int washCarPlantId);

    /**
     * Here hasSubscription is the second argument, while PublicWashCarPlantService puts it last.
     * Every filter is boxed, so null leaves that query parameter out.
     */
    @GET("v1/web/washCarPlant")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WashCarPlantListResponse>> listWashCarPlants(
            @Query("type") String type,
            @Query("has_subscription") Boolean hasSubscription,
            @Query("page") Integer page,
            @Query("lat") Double latitude,
            @Query("lng") Double longitude,
            @Query("keyword") String keyword,
            @Query("city") String city,
            @Query("district") String district);

    /**
     * The path sits under washCarAgreement, not washCarPlant, and the call takes no arguments.
     */
    @GET("v1/web/washCarAgreement")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WashCarAgreementResponse>> getWashCarAgreement();
}
