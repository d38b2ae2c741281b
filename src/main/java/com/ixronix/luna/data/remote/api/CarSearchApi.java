/*
 * Retrofit declarations for car search and the dashboard data. Each method returns a cold
 * Observable that sends its GET only on subscribe and wraps the payload in HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.AdvertisingInfoResponse;
import com.ixronix.luna.data.model.response.FindCarResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CarSearchApi {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so a null brandId, seriesId
     * or string filter drops that filter from the URL instead of sending an empty value. Prices
     * travel as strings in whatever format the caller passes.
     */
    @GET("v1/web/buyCar/search")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<FindCarResponse>> searchCars(@Query("brand_id") Integer brandId,
                                                       @Query("series_id") Integer seriesId,
                                                       @Query("price_from") String priceFrom,
                                                       @Query("price_to") String priceTo,
                                                       @Query("shape") String shape,
                                                       @Query("keyword") String keyword);

    /**
     * 获取广告信息
     * @return 广告信息
     */
    @GET("v1/web/buyCar/dashboard")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<AdvertisingInfoResponse>> getAdvertisingInfo();
}
