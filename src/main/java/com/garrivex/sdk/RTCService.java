package com.garrivex.sdk;

import com.garrivex.sdk.model.RTCIceCandidate;
import com.garrivex.sdk.model.RTCSession;
import com.garrivex.sdk.model.RTCSessionDescription;

import java.util.Map;

import o.b0.n_2;
import o.b0.o_2;
import o.b0.r;

import org.json.JSONObject;

/**
 * Call-session endpoints. The offer, answer and candidate calls take model objects and get raw
 * JSONObject data back.
 */
public interface RTCService {

    @o.b0.f_2("rtc/iceServers")
    o.d<ApiResponse<JSONObject>> getIceServers(
    );

    @n_2("rtc/session")
    o.d<ApiResponse<RTCSession>> createSession(
        @o.b0.a Map<String, Object> body
    );

    @n_2("rtc/offer")
    o.d<ApiResponse<JSONObject>> offer(
        @o.b0.a RTCSessionDescription sessionDescription
    );

    @n_2("rtc/answer")
    o.d<ApiResponse<JSONObject>> answer(
        @o.b0.a RTCSessionDescription sessionDescription
    );

    @n_2("rtc/candidate")
    o.d<ApiResponse<JSONObject>> sendIceCandidate(
        @o.b0.a RTCIceCandidate candidate
    );

    @o.b0.f_2("rtc/session/{id}")
    o.d<ApiResponse<RTCSession>> getSession(
        @r("id") String id
    );

    /**
     * Heartbeat, connected, disconnected and end differ only in the suffix after rtc/session/{id},
     * and each returns an RTCSession.
     */
    @o_2("rtc/session/{id}/heartbeat")
    o.d<ApiResponse<RTCSession>> updateSessionHeartBeat(
        @r("id") String id
    );

    @o_2("rtc/session/{id}/connected")
    o.d<ApiResponse<RTCSession>> connectSession(
        @r("id") String id
    );

    @o_2("rtc/session/{id}/disconnected")
    o.d<ApiResponse<RTCSession>> disconnectSession(
        @r("id") String id
    );

    @o_2("rtc/session/{id}/end")
    o.d<ApiResponse<RTCSession>> endSession(
        @r("id") String id
    );
}
