/*
 * Retrofit calls for admin work: creating a client and binding a token to a client's uid, both
 * sent with an API_KEY header.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.Client;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AdminService {

    @POST("admin/clients")
    Call<ApiResponse<Client>> createClient(@Header(IMConstant.API_KEY) String apiKey, @Body Map<String, Object> data);

    @PUT("admin/clients/{uid}/token/")
    Call<ApiResponse<Map<String, Object>>> bindTokenToClient(@Header(IMConstant.API_KEY) String apiKey, @Path("uid") String uid, @Body Map<String, Object> data);

    /**
     * Sent with the client key; Call<Void> parses no body, so it cannot take an IMRestCallback.
     */
    @POST("applog")
    Call<Void> reportLog(@Header(IMConstant.CLIENT_KEY) String clientKey, @Body Map<String, Object> data);
}
