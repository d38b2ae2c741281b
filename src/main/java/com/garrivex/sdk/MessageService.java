/*
 * Retrofit endpoint that lists recent messages, with the count capped by the limit query
 * parameter.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.ListResult;
import com.garrivex.sdk.model.Message;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MessageService {
    @GET("messages/recent")
    Call<ApiResponse<ListResult<Message>>> listRecentMessages(@Query("limit") int limit);
}
