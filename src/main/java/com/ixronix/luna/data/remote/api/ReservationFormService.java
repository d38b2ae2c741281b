/*
 * Declares the endpoints that list, create, read and update reservation forms, all sending and
 * receiving JSON. Each result is wrapped in HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import retrofit2.http.PUT;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.request.ReservationModificationRequest;
import com.ixronix.luna.data.model.request.ReservationRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationListResponse;
import com.ixronix.luna.data.model.response.ReservationResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReservationFormService {
    /**
     * Both list calls use the same GET path and differ only in their second filter: a start time
     * string here, or a car id in the next call.
     */
    @GET("v1/web/reservationForm")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<ReservationListResponse>> listReservationForms(@Query("type") String type, @Query("start_at") String startAt);

    /**
     * The car id is an Integer, so null leaves out user_car_id and only type filters the list.
     */
    @GET("v1/web/reservationForm")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<ReservationListResponse>> listReservationFormsByCar(@Query("type") String type, @Query("user_car_id") Integer carId);

    @POST("v1/web/reservationForm")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<ReservationResponse>> createReservation(@Body ReservationRequest reservationRequest);

    /**
     * Reading a single form needs a type query parameter along with the path id.
     */
    @GET("v1/web/reservationForm/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<ReservationResponse>> getReservationForm(@Path("id") int id, @Query("type") String type);

    /**
     * Updates use a separate modification request type, not the ReservationRequest used by create,
     * and PUT to the form's id path.
     */
    @PUT("v1/web/reservationForm/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<ReservationResponse>> updateReservation(@Path("id") int id, @Body ReservationModificationRequest reservationModificationRequest);
}
