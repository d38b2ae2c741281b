package com.garrivex.apprtc;

import android.util.Log;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.RTCSession;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.VideoCapturer;

import java.util.List;

import retrofit2.Call;

/**
 * Starts the call once the session is fetched: takes the ICE servers, opens the peer connection
 * and the audio routing, then tells the server this member is connected. The server then reports
 * this member ready to the others, and the member that sees the other ready sends the offer.
 */
public class GetSessionCallback extends IMRestCallback<RTCSession> {
    private static final String TAG = "GetSessionCallback";
    public final IMKitRTCSessionManager manager;

    public GetSessionCallback(IMKitRTCSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(RTCSession session) {
        manager.setRtcSession(session);
        IMKit.instance().rtc.getIceServers(new IMRestCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                try {
                    startCall(IMKitRTCSessionManager.parseIceServers(manager, result.getJSONArray("iceServers")));
                } catch (JSONException e) {
                    Log.e(TAG, "parse ice servers", e);
                    manager.postError(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                manager.postError(t.getMessage());
            }
        });
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        super.onFailure(call, t);
        manager.postError(t.getMessage());
    }

    private void startCall(List<PeerConnection.IceServer> iceServers) {
        // The call screen may have ended the session while the servers were fetched.
        if (manager.peerConnectionClient == null) {
            return;
        }
        VideoCapturer videoCapturer = null;
        IMKitRTCSessionManager.IMKitRTCSessionManagerListener listener = manager.getListener();
        if (manager.connectionParameters.videoCallEnabled && listener != null) {
            videoCapturer = listener.onVideoCapturer();
        }
        manager.peerConnectionClient.createPeerConnection(manager.localSink, videoCapturer, iceServers);
        manager.audioManager = new AppRTCAudioManager(manager.context);
        manager.audioManager.start(device -> Log.d(TAG, "audio device " + device));
        manager.setDefaultAudioDevice(false);
        manager.callStarted = true;

        IMKit.instance().rtc.connectSession(manager.sessionId, new IMRestCallback<RTCSession>() {
            @Override
            public void onResult(RTCSession session) {
                manager.setRtcSession(session);
            }
        });
    }
}
