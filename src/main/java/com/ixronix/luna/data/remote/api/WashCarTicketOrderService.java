/*
 * Declares the endpoints that create a car wash ticket order, use a ticket, list the user's ticket
 * orders and read one ticket order. None of them declares a Content-Type header, and each result
 * is wrapped in HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.request.CreateWashCarTicketOrderRequest;
import com.ixronix.luna.data.model.response.CreateWashCarTicketOrderResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfoResponse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderResponse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WashCarTicketOrderService {
    /**
     * This path has no user segment, unlike the three calls below, and the order details go in the
     * request body.
     */
    @POST("v1/web/washCarTicketOrder")
    Observable<HttpResult<CreateWashCarTicketOrderResponse>> createWashCarTicketOrder(@Body CreateWashCarTicketOrderRequest createWashCarTicketOrderRequest);

    /**
     * Sends a GET with all three values as query parameters. The amount argument is sent as price,
     * and both int values are always present.
     */
    @GET("v1/web/user/washCarTicketOrder/use")
    Observable<HttpResult<WashCarTicketOrderUseResponse>> useWashCarTicket(@Query("wash_car_plan_id") int washCarPlanId, @Query("price") int amount, @Query("type") String type);

    @GET("v1/web/user/washCarTicketOrder")
    Observable<HttpResult<WashCarTicketOrderResponse>> getUserWashCarTicketOrders();

    /**
     * Reads a single ticket order through its id in the path, returning a separate info type from
     * the list call above.
     */
    @GET("v1/web/user/washCarTicketOrder/{id}")
    Observable<HttpResult<WashCarTicketOrderInfoResponse>> getWashCarTicketOrder(@Path("id") int orderId);
}
