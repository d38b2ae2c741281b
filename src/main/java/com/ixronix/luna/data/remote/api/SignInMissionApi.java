/*
 * Declares the sign-in mission calls: a check for an available mission, a sign-in POST, and a
 * record lookup by mission id.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.SignInMissionRequest;
import com.ixronix.luna.data.model.response.GetSignInMissionResponse;
import com.ixronix.luna.data.model.response.HasSignInMissionResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SignInMissionSuccessResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SignInMissionApi {
    /**
     * Sent with a NO_AUTH: 1 header, which neither of the other two methods here declares.
     */
    @GET("v1/web/signInMission")
    @Headers("NO_AUTH:1")
    Observable<HttpResult<HasSignInMissionResponse>> hasSignInMission();

    @POST("v1/web/user/signInMission/signIn")
    Observable<HttpResult<SignInMissionSuccessResponse>> signIn(@Body SignInMissionRequest request);

    /**
     * sign_in_mission_id is a primitive int, so it is always present in the query.
     */
    @GET("v1/web/user/signInMission/record")
    Observable<HttpResult<GetSignInMissionResponse>> getSignInMissionRecord(@Query("sign_in_mission_id") int signInMissionId);
}
