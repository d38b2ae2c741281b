/*
 * Sends the API key as the "key" query parameter; the reply is a bare Translate, not an
 * ApiResponse.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.Translate;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CloudTranslateService {

    @POST("language/translate/v2")
    Call<Translate> doTranslate(@Query("key") String apiKey,
                               @Body Map<String, Object> data);
}
