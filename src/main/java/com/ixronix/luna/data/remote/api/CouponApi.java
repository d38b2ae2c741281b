/*
 * Reads and adds coupons on one URL, told apart only by HTTP method: GET fetches the list, and
 * POST sends an AddCouponRequest as the JSON body.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.AddCouponRequest;
import com.ixronix.luna.data.model.response.AddCouponResponse;
import com.ixronix.luna.data.model.response.CouponListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CouponApi {

    @GET("v1/web/user/coupon")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CouponListResponse>> getCoupons();

    /**
     * The converter serializes the request object into the body, and a non-2xx reply reaches the
     * subscriber as an error, not as a value.
     */
    @POST("v1/web/user/coupon")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<AddCouponResponse>> addCoupon(@Body AddCouponRequest request);
}
