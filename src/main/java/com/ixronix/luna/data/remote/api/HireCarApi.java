/*
 * Create, search, update and delete calls for hire-car entries. Create and update share
 * SeekCarRequest as the JSON body and SeekCarResponse as the reply, so one form object can feed
 * both; delete returns only the wrapper.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.SeekCarRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SeekCarListResponse;
import com.ixronix.luna.data.model.response.SeekCarResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface HireCarApi {

    /**
     * page is a primitive and is always sent, while any boxed or String filter left null is
     * dropped from the URL. ids becomes a repeated parameter: [3, 7] yields ids[]=3&ids[]=7 with
     * the brackets percent-encoded in the name, and a null or empty list adds nothing.
     */
    @GET("v1/web/hireCar")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<SeekCarListResponse>> searchSeekCars(@Query("page") int page,
                                               @Query("budget_from") Double budgetFrom,
                                               @Query("budget_to") Double budgetTo,
                                               @Query("brand_id") Integer brandId,
                                               @Query("series_id") Integer seriesId,
                                               @Query("year") String year,
                                               @Query("type") String type,
                                               @Query("shape") String shape,
                                               @Query("keyword") String keyword,
                                               @Query("ids[]") List<Integer> ids);

    @POST("v1/web/hireCar")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<SeekCarResponse>> createSeekCar(@Body SeekCarRequest request);

    /**
     * The path id selects the entry to change, and the body carries its new values.
     */
    @PUT("v1/web/hireCar/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<SeekCarResponse>> updateSeekCar(@Path("id") int id, @Body SeekCarRequest request);

    /**
     * The id fills the path; the reply carries no payload beyond the wrapper.
     */
    @DELETE("v1/web/hireCar/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> deleteHireCar(@Path("id") int id);
}
