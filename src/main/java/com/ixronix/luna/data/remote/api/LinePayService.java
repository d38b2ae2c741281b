/*
 * Declares the Retrofit call that confirms a LINE Pay payment, posting a JSON request and getting
 * back the payment record wrapped in HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.request.ConfirmLinePayOrderRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LinePayService {
    /**
     * The Observable sends the request only when it is subscribed, and each new subscription sends
     * it again.
     */
    @Headers({"Content-Type: application/json"})
    @POST("v1/web/payment/linePay/confirm")
    Observable<HttpResult<PaymentRecordResponse>> confirmLinePayOrder(@Body ConfirmLinePayOrderRequest confirmLinePayOrderRequest);
}
