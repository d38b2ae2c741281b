/*
 * Real-time session signalling in two halves. A socket handler turns incoming JSON events into
 * calls on one weakly held IMRTCEventListener. REST methods create, connect to, disconnect from,
 * send heartbeats for, end and fetch sessions, and send offers, answers and ICE candidates. Each
 * REST method builds a fresh RTCService against IMKit's current URL and enqueues the call, so
 * results arrive asynchronously through the given IMRestCallback. Until setRTCEventListener is
 * called, socket events are parsed, logged and dropped.
 */
package com.garrivex.sdk;

import android.util.Log;

import com.garrivex.sdk.model.RTCIceCandidate;
import com.garrivex.sdk.model.RTCSession;
import com.garrivex.sdk.model.RTCSessionDescription;

import io.socket.emitter.Emitter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;

public class IMKitRTC {
    /**
     * Held weakly, so registering does not keep the listener alive; once it is collected, get()
     * returns null and events are silently dropped.
     */
    public WeakReference<IMRTCEventListener> rtcListener;

    /**
     * Handles one socket event; only args[0] is read, and IMKit's socket manager converts it to a
     * JSONObject.
     */
    public Emitter.Listener socketEventHandler = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                if (args == null || args.length < 1) {
                    Log.e("IMKitRTC", "[socket] mOnRtcEvent No data received");
                    return;
                }
                JSONObject data = (JSONObject) IMKit.instance().socketManager.parseSocketData(args[0]);
                if (!(data instanceof JSONObject)) {
                    Log.e("IMKitRTC", "[socket] mOnRtcEvent Unexpected data received");
                    return;
                }
                IMKit.logD("IMKitRTC", "[socket] mOnRtcEvent:" + data.toString());

                if (rtcListener == null) {
                    return;
                }

                IMRTCEventListener listener = rtcListener.get();
                if (listener == null) {
                    return;
                }

                // Types compare case-insensitively and unknown types are ignored. A missing "type"
                // or "from" field throws a JSONException, which the catch below only logs.
                // Example: {"type":"READY","from":"u1"} calls onPeerReady("u1").
                String type = data.getString("type");
                if (type.equalsIgnoreCase("offer")) {
                    // Offer, answer and candidate events pass the whole payload to the model's
                    // fromJSON, so fields other than "type" are read there.
                    RTCSessionDescription desc = RTCSessionDescription.fromJSON(data.toString());
                    listener.onOfferReceived(desc);
                } else if (type.equalsIgnoreCase("answer")) {
                    RTCSessionDescription desc = RTCSessionDescription.fromJSON(data.toString());
                    listener.onAnswerReceived(desc);
                } else if (type.equalsIgnoreCase("candidate")) {
                    RTCIceCandidate candidate = RTCIceCandidate.fromJSON(data.toString());
                    listener.onCandidateReceived(candidate);
                } else if (type.equalsIgnoreCase("ready")) {
                    String from = data.getString("from");
                    listener.onPeerReady(from);
                } else if (type.equalsIgnoreCase("disconnected")) {
                    String from = data.getString("from");
                    listener.onPeerDisconnected(from);
                } else if (type.equalsIgnoreCase("end")) {
                    String createdBy = data.getString("from");
                    listener.onEndSession(createdBy);
                }
            } catch (Exception e) {
                Log.e("IMKitRTC", "[socket] mOnRtcEvent", e);
            }
        }
    };

    /**
     * Posts {"room": roomKey}; the callback gets the created RTCSession or an IMError.
     */
    public void createSession(String roomKey, final IMRestCallback<RTCSession> callback) {
        RTCService service = ServiceGenerator.createService(RTCService.class, IMKit.instance().getUrl());
        HashMap<String, Object> data = new HashMap<>();
        data.put("room", roomKey);
        Call<ApiResponse<RTCSession>> rs = service.createSession(data);
        rs.enqueue(callback);
    }

    public void connectSession(String sessionKey, final IMRestCallback<RTCSession> callback) {
        RTCService service = ServiceGenerator.createService(RTCService.class, IMKit.instance().getUrl());
        Call<ApiResponse<RTCSession>> rs = service.connectSession(sessionKey);
        rs.enqueue(callback);
    }

    public void disconnectSession(String sessionKey, final IMRestCallback<RTCSession> callback) {
        RTCService service = ServiceGenerator.createService(RTCService.class, IMKit.instance().getUrl());
        Call<ApiResponse<RTCSession>> rs = service.disconnectSession(sessionKey);
        rs.enqueue(callback);
    }

    public void updateSessionHeartbeat(String sessionKey, final IMRestCallback<RTCSession> callback) {
        RTCService service = ServiceGenerator.createService(RTCService.class, IMKit.instance().getUrl());
        Call<ApiResponse<RTCSession>> rs = service.updateSessionHeartBeat(sessionKey);
        rs.enqueue(callback);
    }

    public void endSession(String sessionKey, final IMRestCallback<RTCSession> callback) {
        RTCService service = ServiceGenerator.createService(RTCService.class, IMKit.instance().getUrl());
        Call<ApiResponse<RTCSession>> rs = service.endSession(sessionKey);
        rs.enqueue(callback);
    }

    public void getSession(String sessionKey, final IMRestCallback<RTCSession> callback) {
        RTCService service = ServiceGenerator.createService(RTCService.class, IMKit.instance().getUrl());
        Call<ApiResponse<RTCSession>> rs = service.getSession(sessionKey);
        rs.enqueue(callback);
    }

    /**
     * The anonymous callback ignores the result; it exists so next(callback) can forward it.
     * IMRestCallback calls nextCallback.onResult after its own onResult and passes failures to
     * nextCallback.onFailure. A null callback is accepted here, and the result is then dropped.
     */
    public void getIceServers(final IMRestCallback<JSONObject> callback) {
        RTCService service = ServiceGenerator.createService(RTCService.class, IMKit.instance().getUrl());
        Call<ApiResponse<JSONObject>> rs = service.getIceServers();
        rs.enqueue(new IMRestCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject o) {
            }
        }.next(callback));
    }

    /**
     * Same forwarding wrapper as getIceServers; the description is the request body.
     */
    public void offer(RTCSessionDescription desc, final IMRestCallback<JSONObject> callback) {
        RTCService service = ServiceGenerator.createService(RTCService.class, IMKit.instance().getUrl());
        Call<ApiResponse<JSONObject>> rs = service.offer(desc);
        rs.enqueue(new IMRestCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject o) {
            }
        }.next(callback));
    }

    public void answer(RTCSessionDescription desc, final IMRestCallback<JSONObject> callback) {
        RTCService service = ServiceGenerator.createService(RTCService.class, IMKit.instance().getUrl());
        Call<ApiResponse<JSONObject>> rs = service.answer(desc);
        rs.enqueue(new IMRestCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject o) {
            }
        }.next(callback));
    }

    /**
     * The candidate is the request body; results reach callback as in getIceServers.
     */
    public void sendIceCandidate(RTCIceCandidate candidate, final IMRestCallback<JSONObject> callback) {
        RTCService service = ServiceGenerator.createService(RTCService.class, IMKit.instance().getUrl());
        Call<ApiResponse<JSONObject>> rs = service.sendIceCandidate(candidate);
        rs.enqueue(new IMRestCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject o) {
            }
        }.next(callback));
    }

    /**
     * Holds one listener at a time, and a new call replaces the old reference. Passing null clears
     * the old reference and stores an empty one, so socket events stop reaching any listener.
     */
    public void setRTCEventListener(IMRTCEventListener listener) {
        if (listener == null) {
            if (rtcListener != null) {
                rtcListener.clear();
            }
        }
        rtcListener = new WeakReference<>(listener);
    }

    /**
     * Compares by identity and clears only when the given listener is the one registered, so
     * removing a stale listener cannot detach a newer one.
     */
    public void removeRTCEventListener(IMRTCEventListener listener) {
        if (rtcListener != null && rtcListener.get() == listener) {
            rtcListener.clear();
        }
    }
}
