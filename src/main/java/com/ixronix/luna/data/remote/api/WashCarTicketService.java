/*
 * Fetches car wash ticket listings, the current user's tickets and the ticket guarantee
 * information. Each result is wrapped in HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicketGuaranteeResponse;
import com.ixronix.luna.data.model.response.WashCarTicketResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface WashCarTicketService {
    /**
     * Sends a NO_AUTH header set to 1 in place of the content type header; the guarantee call
     * below does the same.
     */
    @GET("v1/web/washCarTicket")
    @Headers({"NO_AUTH:1"})
    Observable<HttpResult<WashCarTicketResponse>> getWashCarTickets();

    /**
     * Returns the same response type as the general ticket list but from the user path, and sends
     * only the JSON content type header.
     */
    @GET("v1/web/washCarTicket/user")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WashCarTicketResponse>> getUserWashCarTickets();

    @GET("v1/web/washCarTicket/guarantee")
    @Headers({"NO_AUTH:1"})
    Observable<HttpResult<WashCarTicketGuaranteeResponse>> getWashCarTicketGuarantee();
}
