/*
 * Fetches public parking lot data as a Single from an absolute path instead of one relative to the
 * base URL.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Single;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PublicParkingLotResponse;

import retrofit2.http.GET;

public interface PublicParkingLotService {
    /**
     * With the leading slash, Retrofit resolves this path from the host root and drops any path
     * held in the base URL.
     */
    @GET("/api/v1/web/publicParkingLot")
    Single<HttpResult<PublicParkingLotResponse>> getPublicParkingLot();
}
