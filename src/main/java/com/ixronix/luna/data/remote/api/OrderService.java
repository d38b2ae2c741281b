/*
 * Declares the Retrofit endpoints for a user's orders under v1/web/user/order: listing, creating,
 * reading, paying, cancelling and checking orders, plus subscription orders and invoices. Every
 * call except getOrderInvoice wraps its payload in HttpResult. Several calls return
 * HttpResult<Void>, so callers get only the wrapper, with no data. Calls that take an int id put
 * it into the {id} path segment. Most calls are Observables that send the request when subscribed,
 * but getOrderInvoice returns a Single with the raw response body.
 */
package com.ixronix.luna.data.remote.api;

import retrofit2.http.PUT;

import io.reactivex.Single;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.request.AddSubscriptionPlantRequest;
import com.ixronix.luna.data.model.request.PayUpRequest;
import com.ixronix.luna.data.model.request.WashCarRequest;
import com.ixronix.luna.data.model.request.WashOrderWithCashRequest;
import com.ixronix.luna.data.model.response.AddSubscriptionOrderResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecordListResponse;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;
import com.ixronix.luna.data.model.response.SubscriptionOrderResponse;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for type or
     * status drops that filter from the URL.
     */
    @GET("v1/web/user/order")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<PaymentRecordListResponse>> listOrders(
            @Query("type") String type,
            @Query("status") String status);

    /**
     * Create and update take the same request and response types. Create POSTs to the collection
     * path, while updateSubscriptionOrder PUTs to the same path with the order id appended.
     */
    @Headers({"Content-Type: application/json"})
    @POST("v1/web/user/order/subscriptionOrder")
    Observable<HttpResult<AddSubscriptionOrderResponse>> createSubscriptionOrder(@Body AddSubscriptionPlantRequest addSubscriptionPlantRequest);

    @GET("v1/web/user/order/subscriptionOrder")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<SubscriptionOrderResponse>> listSubscriptionOrders();

    @Headers({"Content-Type: application/json"})
    @PUT("v1/web/user/order/subscriptionOrder/{id}")
    Observable<HttpResult<AddSubscriptionOrderResponse>> updateSubscriptionOrder(@Path("id") int id, @Body AddSubscriptionPlantRequest addSubscriptionPlantRequest);

    @Headers({"Content-Type: application/json"})
    @POST("v1/web/user/order/washOrderWithCash")
    Observable<HttpResult<PaymentRecordResponse>> createWashOrderWithCash(@Body WashOrderWithCashRequest washOrderWithCashRequest);

    /**
     * The {id} segment here is a number, so this path does not clash with the fixed
     * subscriptionOrder segment used by the calls above.
     */
    @GET("v1/web/user/order/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<PaymentRecordResponse>> getOrder(@Path("id") int id);

    @Headers({"Content-Type: application/json"})
    @POST("v1/web/user/order/washOrder")
    Observable<HttpResult<PaymentRecordResponse>> createWashOrder(@Body WashCarRequest washCarRequest);

    /**
     * Sends the payment details as the JSON body. The Void payload means the caller learns only
     * whether the HttpResult reports success.
     */
    @Headers({"Content-Type: application/json"})
    @POST("v1/web/user/order/{id}/payUp")
    Observable<HttpResult<Void>> payUpOrder(@Path("id") int id, @Body PayUpRequest payUpRequest);

    /**
     * Returns the raw OkHttp body instead of an HttpResult, so the caller must read the bytes
     * itself and close the body when finished.
     */
    @GET("v1/web/user/order/{id}/invoice")
    @Headers({"Content-Type: application/json"})
    Single<ResponseBody> getOrderInvoice(@Path("id") int id);

    @Headers({"Content-Type: application/json"})
    @POST("v1/web/user/order/checkUserParkingOrder")
    Observable<HttpResult<Void>> checkUserParkingOrder();

    /**
     * Unlike the other calls here, this one declares no Content-Type header. It sends the order id
     * only in the path.
     */
    @POST("v1/web/user/order/checkWashOrder/{id}")
    Observable<HttpResult<Void>> checkWashOrder(@Path("id") int id);

    @POST("v1/web/user/order/cancelPendingOrder")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> cancelPendingOrder();

    /**
     * cancelPendingOrder takes no id and posts to a fixed path, whereas this call cancels the
     * single order named in the path.
     */
    @POST("v1/web/user/order/{id}/cancel")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> cancelOrder(@Path("id") int id);
}
