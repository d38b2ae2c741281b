/*
 * Retrofit declarations for the car catalogue: a brand/series mapping, brand, series, energy, year
 * and model lists, one car by id, and that car's price. Each method sends one request when its
 * Observable is subscribed and delivers the payload inside HttpResult. The list methods take more
 * selections at each step (brand, then series, then year), so a picker can narrow its choices one
 * level per call. Primitive int and long parameters are always sent, while Retrofit leaves a null
 * String or Integer query out of the URL.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.BrandSeriesMappingResponse;
import com.ixronix.luna.data.model.response.CarInfoResponse;
import com.ixronix.luna.data.model.response.CarPriceResponse;
import com.ixronix.luna.data.model.response.CarResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.YearResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CarApi {
    @GET("v1/web/car/listMapping")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<BrandSeriesMappingResponse>> getBrandSeriesMapping();

    @GET("v1/web/car/brands")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CarInfoResponse>> getBrands(@Query("type") String type);

    @GET("v1/web/car/series")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CarInfoResponse>> getSeries(
            @Query("brand_id") int brand_id,
            @Query("type") String type);

    @GET("v1/web/car/energy")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CarInfoResponse>> getEnergyList();

    @GET("v1/web/car/getYearList")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<YearResponse>> getYearList(
            @Query("brand_id") int brand_id,
            @Query("series_id") int series_id,
            @Query("type") String type);

    @GET("v1/web/car/getTypeList")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CarInfoResponse>> getCarTypeList(
            @Query("brand_id") int brand_id,
            @Query("series_id") int series_id,
            @Query("year") int year,
            @Query("type") String type);

    @GET("v1/web/car/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CarResponse>> getCarById(@Path("id") int id);

    /**
     * The id fills the path segment and kms, a primitive long, is always sent; a null search_type
     * or user_id drops that parameter, so user_id = null yields a query with only kms and
     * search_type.
     */
    @GET("v1/web/car/{id}/price")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CarPriceResponse>> getCarPrice(
            @Path("id") int id,
            @Query("kms") long kms,
            @Query("search_type") String search_type,
            @Query("user_id") Integer user_id);
}
