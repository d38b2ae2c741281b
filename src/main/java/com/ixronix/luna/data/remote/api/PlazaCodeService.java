/*
 * Fetches the plaza code record for one user; the int user id is always sent as the user_id query
 * parameter.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PlazaCodeResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlazaCodeService {
    @GET(" v1/web/user/plazaCode")
    Observable<HttpResult<PlazaCodeResponse>> getPlazaCode(@Query("user_id") int userId);
}
