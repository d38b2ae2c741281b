/*
 * Lists public parking lots in a single request with no parameters. The result arrives as a
 * Single, which emits one value or an error.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Single;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PublicParkingLotListResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface PublicParkingLotListService {
    @GET("v1/web/publicParkingLot")
    @Headers({"Content-Type: application/json"})
    Single<HttpResult<PublicParkingLotListResponse>> listPublicParkingLots();
}
