/*
 * Posts a data map to the v2 sign endpoint and gets an AuthResult inside an ApiResponse.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.AuthResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthService {

    @POST("auths/sign/v2")
    Call<ApiResponse<AuthResult>> createAccessToken(@Body Map<String, Object> data);

}
