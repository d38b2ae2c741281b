/*
 * Lists maintenance plants one page at a time, filtered by id, car, warranty set, place, keyword
 * and coordinates.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MaintenancePlantResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface PublicMaintenanceService {
    /**
     * The page number is a primitive int and is always sent. Every boxed filter that is null is
     * left out of the query string, so a call with only a page lists that page with no filters.
     */
    @GET("v1/web/publicMaintenance")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<MaintenancePlantResponse>> listPublicMaintenance(
            @Query("page") int page,
            @Query("id") Integer maintenancePlantId,
            @Query("user_car_id") Integer userCarId,
            @Query("warranty_set_id") Integer warrantySetId,
            @Query("city") String city,
            @Query("district") String district,
            @Query("keyword") String keyword,
            @Query("lat") Double latitude,
            @Query("lng") Double longitude);
}
