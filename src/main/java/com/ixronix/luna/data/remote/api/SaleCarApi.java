/*
 * Retrofit declarations for cars on sale: a filtered, paged listing, two detail lookups for one
 * car, and a licence-plate check posted as JSON. Each call runs when its Observable is subscribed
 * and returns its payload in HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.CheckLicensePlateRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PublishedListResponse;
import com.ixronix.luna.data.model.response.UserCarResponse;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SaleCarApi {
    /**
     * Only page is always sent; each null String filter is omitted, and each list becomes one
     * repeated ids[] or city_ids[] parameter per element, so [3, 7] sends two ids[] entries while
     * an empty or null list sends none.
     */
    @GET("v1/web/sale/car")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<PublishedListResponse>> listPublishedCars(
            @Query("page") int page,
            @Query("brand") String brand,
            @Query("series") String series,
            @Query("shape") String shape,
            @Query("maxPrice") String maxPrice,
            @Query("minPrice") String minPrice,
            @Query("maxDisplacement") String maxDisplacement,
            @Query("minDisplacement") String minDisplacement,
            @Query("keyword") String keyword,
            @Query("sortBy") String sortBy,
            @Query("mode") String mode,
            @Query("ids[]") List<Integer> ids,
            @Query("city_ids[]") List<Integer> city_ids
    );

    @GET("v1/web/sale/car/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<UserCarResponse>> getCarDetail(@Path("id") int id);

    /**
     * Same path as getCarDetail, but with a fixed type=all query written into the URL template.
     */
    @GET("v1/web/sale/car/{id}?type=all")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<UserCarResponse>> getUserCarDetail(@Path("id") int id);

    @POST("v1/web/sale/checkLicensePlate")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> checkLicensePlate(@Body CheckLicensePlateRequest request);
}
