/*
 * Retrofit declarations for service-form reservations: create, update, fetch one, list, and load
 * the selectable service items. Create and update send the same CreateWarrantyRequest body and
 * both return a WarrantyReservationResponse. Update differs only in using PUT and in the id in its
 * path.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.CreateWarrantyRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ServiceItemResponse;
import com.ixronix.luna.data.model.response.WarrantyReservationListResponse;
import com.ixronix.luna.data.model.response.WarrantyReservationResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WarrantyApi {
    @POST("v1/web/serviceForm")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<WarrantyReservationResponse>> createWarranty(@Body CreateWarrantyRequest request);

    @GET("v1/web/serviceForm/serviceItem")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<ServiceItemResponse>> getServiceItems();

    @PUT("v1/web/serviceForm/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<WarrantyReservationResponse>> updateWarranty(
            @Path("id") int id,
            @Body CreateWarrantyRequest request);

    @GET("v1/web/serviceForm/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<WarrantyReservationResponse>> getWarrantyReservation(@Path("id") int id);

    /**
     * user_car_id is a nullable Integer: a value adds the filter, while null leaves the parameter
     * out and the request goes to the bare serviceForm path.
     */
    @GET("v1/web/serviceForm")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<WarrantyReservationListResponse>> listWarrantyReservations(
            @Query("user_car_id") Integer user_car_id);
}
