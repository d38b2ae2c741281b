/*
 * Reads and creates transfer records on one URL. GET filters the records by type and status, and
 * POST sends a TransferRequest as JSON and returns nothing beyond the HttpResult wrapper.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.TransferRequest;
import com.ixronix.luna.data.model.response.GetTransferRecordResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TransferApi {

    /**
     * type is a primitive and is always sent, while a null status is dropped from the query.
     */
    @GET("v1/web/transfer")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetTransferRecordResponse>> getTransferRecords(@Query("type") int type, @Query("status") String status);

    @POST("v1/web/transfer")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> createTransfer(@Body TransferRequest transferRequest);
}
