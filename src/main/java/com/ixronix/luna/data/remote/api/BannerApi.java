/*
 * Retrofit declaration of one banner-list GET; the request runs on subscription and the result
 * arrives wrapped in HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.BannerResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface BannerApi {
    @GET("v1/web/banner")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<BannerResponse>> getBanners();
}
