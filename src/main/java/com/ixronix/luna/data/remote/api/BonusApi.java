/*
 * Declares one Retrofit GET for bonus data that takes no arguments; nothing is sent until the
 * returned Observable is subscribed.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserBonusResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface BonusApi {

    @GET("v1/web/user/bonus")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<UserBonusResponse>> getUserBonus();
}
