/*
 * Fetches the car wash introduction content with a parameterless GET; the result is wrapped in
 * HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarIntroResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface WashCarIntroService {
    @GET("v1/web/washCarIntro")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WashCarIntroResponse>> getWashCarIntro();
}
