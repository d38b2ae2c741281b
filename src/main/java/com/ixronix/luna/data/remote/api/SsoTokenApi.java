/*
 * Declares one parameterless GET that fetches an SSO token, returned inside HttpResult once the
 * Observable is subscribed.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.GetSsoTokenResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface SsoTokenApi {
    @GET("v1/web/ssoToken")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetSsoTokenResponse>> getSsoToken();
}
