/*
 * Retrofit declaration of the real-time call signalling API. It fetches ICE servers, creates
 * sessions, and exchanges offers, answers and ICE candidates. Per-session routes report heartbeat,
 * connect, disconnect and end. Each method returns a Call that does nothing until executed or
 * enqueued.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.RTCIceCandidate;
import com.garrivex.sdk.model.RTCSession;
import com.garrivex.sdk.model.RTCSessionDescription;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import org.json.JSONObject;

public interface RTCService {

    @GET("rtc/iceServers")
    Call<ApiResponse<JSONObject>> getIceServers(
    );

    @POST("rtc/session")
    Call<ApiResponse<RTCSession>> createSession(
        @Body Map<String, Object> body
    );

    @POST("rtc/offer")
    Call<ApiResponse<JSONObject>> offer(
        @Body RTCSessionDescription sessionDescription
    );

    @POST("rtc/answer")
    Call<ApiResponse<JSONObject>> answer(
        @Body RTCSessionDescription sessionDescription
    );

    @POST("rtc/candidate")
    Call<ApiResponse<JSONObject>> sendIceCandidate(
        @Body RTCIceCandidate candidate
    );

    /**
     * The session id from createSession fills the {id} segment of this and the following PUT
     * routes.
     */
    @GET("rtc/session/{id}")
    Call<ApiResponse<RTCSession>> getSession(
        @Path("id") String id
    );

    @PUT("rtc/session/{id}/heartbeat")
    Call<ApiResponse<RTCSession>> updateSessionHeartBeat(
        @Path("id") String id
    );

    @PUT("rtc/session/{id}/connected")
    Call<ApiResponse<RTCSession>> connectSession(
        @Path("id") String id
    );

    @PUT("rtc/session/{id}/disconnected")
    Call<ApiResponse<RTCSession>> disconnectSession(
        @Path("id") String id
    );

    @PUT("rtc/session/{id}/end")
    Call<ApiResponse<RTCSession>> endSession(
        @Path("id") String id
    );
}
