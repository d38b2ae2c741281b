/*
 * Drives one RTC call between the local client and a single peer, connecting WebRTC peer
 * connection callbacks to the IMKit signalling service. Locally produced SDP and ICE candidates go
 * out through peerConnectionEvents to IMKit, while offers, answers, candidates and session events
 * from IMKit arrive in rtcEventListener and are applied to peerConnectionClient. A repeating
 * heartbeat polls the session state, and each response replaces rtcSession, reschedules the timer
 * and notifies the weakly held listener on the main thread. The static sharedInstance names the
 * active manager, and release() tears down sinks, peer connection, EGL context, audio routing,
 * timer and server session before clearing it.
 */
package com.garrivex.apprtc;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.garrivex.apprtc.util.AppRTCUtils;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRTCEventListener;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.RTCIceCandidate;
import com.garrivex.sdk.model.RTCSession;
import com.garrivex.sdk.model.RTCSessionDescription;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * Each IMKitRTCSessionManager represents a session of an RTC call.
 *
 * <p> This class's responsibility includes:
 *
 * <ul>
 *     <li>Managing call session heartbeat</li>
 *     <li>Creating Offer and Answer</li>
 *     <li>Applying SDP description</li>
 *     <li>Getting ICE Servers, and exchange ICE Candidates</li>
 *     <li>Managing Audio/Video devices and streams</li>
 * </ul>
 */
public class IMKitRTCSessionManager {
    private static final String TAG = "IMKitRTCSessionManager";
    /**
     * Static slot read through current(). release() sets it to null whichever manager calls it,
     * and release() also checks it to decide whether the EGL context is still owned.
     */
    public static IMKitRTCSessionManager sharedInstance = null;

    public final Context context;
    public final String sessionId;
    /**
     * Kept as given by the caller. Nothing in this class reads it after the constructor.
     */
    public final PeerConnectionClient.PeerConnectionParameters connectionParameters;
    public String roomId;
    public String peerId;
    public String roomImage;
    public String roomName;
    /**
     * Held weakly so that a finished screen acting as the listener can still be collected. Read it
     * through getListener(), which maps both a missing reference and a cleared one to null.
     */
    public WeakReference<IMKitRTCSessionManagerListener> listenerRef;
    public RTCSession rtcSession;
    /**
     * Replaced on every restartHeartbeat() call. onDisconnected and release() cancel it.
     */
    public Timer heartbeatTimer;

    /**
     * Used by the incoming signalling handlers without a null check, so it must be assigned before
     * IMKit delivers offers, answers or candidates. release() closes it and sets it to null.
     */
    public PeerConnectionClient peerConnectionClient;
    /**
     * Set only by the onConnected callback.
     */
    public boolean connected;
    /**
     * Guards reportError() so that the first error report alone releases the session and notifies
     * the listener.
     */
    public boolean error;
    /**
     * Set once GetSessionCallback has opened the peer connection for this session.
     */
    public boolean callStarted;

    // EGL context - owner of the EGLSurface instance
    public final EglBase eglBase = EglBase.create();

    // Render EGL
    public final ProxyVideoSink localSink = new ProxyVideoSink();
    public final ProxyVideoSink remoteSink = new ProxyVideoSink();
    /**
     * Starts with only localSink, added in the constructor. remoteSink is not placed in this list.
     */
    public final List<VideoSink> videoSinks = new ArrayList<VideoSink>();

    /**
     * Torn down inline by release() and reset to null there. setDefaultAudioDevice() does nothing
     * while it is null.
     */
    public AppRTCAudioManager audioManager;

    /**
     * Bound to the main looper. Toasts, listener callbacks and error teardown are posted here so
     * that the main-thread checks in the audio code pass.
     */
    public final Handler mainHandler;

    /**
     * The caller must later assign peerConnectionClient and usually sharedInstance; the
     * constructor sets neither.
     */
    public IMKitRTCSessionManager(Context context, String sessionId, PeerConnectionClient.PeerConnectionParameters connectionParameters) {
        this.context = context;
        this.sessionId = sessionId;
        this.connectionParameters = connectionParameters;
        mainHandler = new Handler(Looper.getMainLooper());

        videoSinks.add(localSink);

        // Field initializers run before the constructor body whatever their position in the class,
        // so rtcEventListener is already built when it is registered here. From this point IMKit
        // can call into this manager.
        IMKit.instance().rtc.setRTCEventListener(rtcEventListener);
    }

    public static IMKitRTCSessionManager current() {
        return sharedInstance;
    }

    /**
     * Outgoing side of the signalling. Every locally gathered candidate and every local
     * description is addressed to peerId and pushed to IMKit.
     */
    public PeerConnectionClient.PeerConnectionEvents peerConnectionEvents = new PeerConnectionClient.PeerConnectionEvents() {
        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            IMKit.logD(TAG, "onIceCandidate " + candidate);
            final RTCIceCandidate rtcIceCandidate = new RTCIceCandidate();
            // Reads peerId when the candidate is produced, so peerId must already be set once ICE
            // gathering starts.
            rtcIceCandidate.setTo(peerId);
            rtcIceCandidate.setCandidate(candidate.sdp);
            rtcIceCandidate.setSdpMid(candidate.sdpMid);
            rtcIceCandidate.setSdpMLineIndex(candidate.sdpMLineIndex);
            IMKit.instance().rtc.sendIceCandidate(rtcIceCandidate, new IMRestCallback() {
                @Override
                public void onResult(Object response) {
                    JSONObject json = (JSONObject) response;
                }
            });
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {

        }

        @Override
        public void onIceConnected() {
            IMKit.logD(TAG, "onIceConnected");
        }

        @Override
        public void onIceDisconnected() {
            IMKit.logD(TAG, "onIceDisconnected");
        }

        @Override
        public void onConnected() {
            IMKit.logD(TAG, "onConnected");
            connected = true;
        }

        @Override
        public void onDisconnected() {
            IMKit.logD(TAG, "onDisconnected");
            // Only stops the heartbeat; the peer connection and audio stay up until release().
            if (heartbeatTimer != null) heartbeatTimer.cancel();
        }

        @Override
        public void onPeerConnectionClosed() {
            IMKit.logD(TAG, "onPeerConnectionClosed");
        }

        @Override
        public void onPeerConnectionStatsReady(final StatsReport[] reports) {
            IMKit.logD(TAG, "onPeerConnectionStatsReady");
        }

        @Override
        public void onPeerConnectionError(final String description) {
            Log.e(TAG, "onPeerConnectionError " + description);
        }

        @Override
        public void onLocalDescription(final SessionDescription sdp) {
            IMKit.logD(TAG, "onLocalDescription " + sdp.type + " " + sdp.description);
            final RTCSessionDescription rtcSessionDescription = new RTCSessionDescription();
            // canonicalForm() yields the lowercase SDP type such as "offer" or "answer".
            // onOfferReceived and onAnswerReceived turn it back with fromCanonicalForm.
            rtcSessionDescription.setType(sdp.type.canonicalForm());
            rtcSessionDescription.setSdp(sdp.description);
            rtcSessionDescription.setTo(peerId);

            // Only OFFER and ANSWER are sent. Any other type, such as a provisional answer, is not
            // forwarded, but the heartbeat below is still restarted.
            if (sdp.type == SessionDescription.Type.OFFER) {
                IMKit.instance().rtc.offer(rtcSessionDescription, new IMRestCallback() {
                    @Override
                    public void onResult(Object response) {
                        JSONObject json = (JSONObject) response;
                        if (IMKit.isDebugEnabled())
                            Toast.makeText(context, "Offered", Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (sdp.type == SessionDescription.Type.ANSWER) {
                IMKit.instance().rtc.answer(rtcSessionDescription, new IMRestCallback() {
                    @Override
                    public void onResult(Object response) {
                        JSONObject json = (JSONObject) response;
                        if (IMKit.isDebugEnabled())
                            Toast.makeText(context, "Answered", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // Restarts polling once the local description exists. The interval is 5000 ms unless
            // rtcSession already reports "in-communication".
            restartHeartbeat();
        }
    };

    /**
     * Incoming side of the signalling, registered in the constructor and removed at the end of
     * release().
     */
    public IMRTCEventListener rtcEventListener = new IMRTCEventListener() {
        @Override
        public void onOfferReceived(RTCSessionDescription rtcSessionDescription) {
            IMKit.logD(TAG, "onOfferReceived " + rtcSessionDescription.getSdp());
            try {
                // Remote offers follow the answerer path: the remote description is applied first,
                // then createAnswer() produces a local answer that comes back through
                // onLocalDescription. Any failure, including a missing peerConnectionClient, is
                // logged and swallowed.
                final SessionDescription sdp = new SessionDescription(
                        SessionDescription.Type.fromCanonicalForm(rtcSessionDescription.getType()),
                        rtcSessionDescription.getSdp());
                peerConnectionClient.setRemoteDescription(sdp);
                peerConnectionClient.createAnswer();
            } catch (Exception e) {
                Log.e(TAG, "onAnswerReceived", e);
            }
        }

        @Override
        public void onAnswerReceived(RTCSessionDescription rtcSessionDescription) {
            IMKit.logD(TAG, "onAnswerReceived " + rtcSessionDescription.getSdp());
            final SessionDescription sdp = new SessionDescription(
                    SessionDescription.Type.fromCanonicalForm(rtcSessionDescription.getType()),
                    rtcSessionDescription.getSdp());
            // Applied on the thread that delivered the answer. Only the toast, the status change
            // and the heartbeat restart are posted to the main looper.
            peerConnectionClient.setRemoteDescription(sdp);
            mainHandler.post(this::applyAnswer);
        }

        private void applyAnswer() {
            try {
                Toast.makeText(context, "onAnswerReceived, remote session description ready", Toast.LENGTH_SHORT).show();
                // Marks the session active on the local copy so that the restartHeartbeat() right
                // after picks the 1000 ms interval instead of 5000 ms.
                rtcSession.setStatus("in-communication");
                restartHeartbeat();
            } catch (Exception e) {
                Log.e(TAG, "onAnswerReceived", e);
            }
        }

        @Override
        public void onPeerReady(String peerName) {
            IMKit.logD(TAG, "onPeerReady " + peerName);
            try {
                // The offer is created only when the ready peer is someone else. An empty name or
                // this client's own id is ignored, so the client does not make an offer in reply
                // to its own ready signal.
                if (!TextUtils.isEmpty(peerName) && !peerName.contentEquals(IMKit.instance().currentClient().getId())) { // peer ready
                    peerConnectionClient.createOffer();
                }
            } catch (Exception e) {
                Log.e(TAG, "onPeerReady", e);
            }
        }

        @Override
        public void onEndSession(String sessionId) {
            if (IMKit.isDebugEnabled()) {
                // Both posts go to the same main-looper handler, so in debug mode the toast is
                // queued before the teardown.
                mainHandler.post(this::showEndSession);
            }
            // Teardown runs on the main thread because release() stops the audio manager, which
            // checks for the main thread.
            mainHandler.post(this::endSessionLocally);
        }

        @Override
        public void onPeerDisconnected(String sessionId) {
            if (IMKit.isDebugEnabled()){
                // The listener's onRemoteDisconnected is reached only through this debug-only
                // path.
                mainHandler.post(() -> showPeerDisconnected(sessionId));
            }
        }

        private void showPeerDisconnected(String sessionId) {
            try {
                Toast.makeText(context, "onPeerDisconnected " + sessionId, Toast.LENGTH_SHORT).show();

                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onRemoteDisconnected();
                }
            } catch (Exception e) {
                Log.e(TAG, "onPeerDisconnected " + sessionId, e);
            }
        }

        private void showEndSession() {
            Toast.makeText(context, "onEndSession", Toast.LENGTH_SHORT).show();
        }

        private void endSessionLocally() {
            // The listener is fetched before release(), because release() calls setListener(null)
            // first and the session-end notice would otherwise be lost.
            IMKitRTCSessionManagerListener localListener = getListener();
            if (localListener != null) {
                localListener.onRtcSessionEnd(rtcSession);
            }

            // Skips a second release when the shared slot is already empty, for example after
            // reportError() has released the session.
            if (IMKitRTCSessionManager.this.sharedInstance != null) {
                IMKitRTCSessionManager.this.release();
            }
        }

        @Override
        public void onCandidateReceived(RTCIceCandidate rtcIceCandidate) {
            IMKit.logD(TAG, "onCandidateReceived " + rtcIceCandidate.getCandidate());
            // The WebRTC constructor takes sdpMid, line index and candidate text, the reverse of
            // the order used when candidates are sent in onIceCandidate.
            final IceCandidate candidate = new IceCandidate(
                    rtcIceCandidate.getSdpMid(), rtcIceCandidate.getSdpMLineIndex(), rtcIceCandidate.getCandidate());
            peerConnectionClient.addRemoteIceCandidate(candidate);
        }

    };

    /**
     * Builds ICE servers from JSON entries holding "urls" and optional "username" and "credential".
     */
    public static List<PeerConnection.IceServer> parseIceServers(IMKitRTCSessionManager manager, JSONArray iceServers) throws JSONException {
        // Each entry must contain "urls"; a missing key makes getString throw JSONException to the
        // caller. For example, an entry holding only "urls" gives a server without credentials,
        // and one that also holds "username" and "credential" gives a server with both set. The
        // manager argument is not read.
        List<PeerConnection.IceServer> servers = new ArrayList<PeerConnection.IceServer>();
        for (int i = 0; i < iceServers.length(); i++) {
            JSONObject server = iceServers.getJSONObject(i);
            IMKit.logD(TAG, "parseIceServer " + server);
            PeerConnection.IceServer.Builder builder = PeerConnection.IceServer.builder(server.getString("urls"));
            if (server.has("credential")) {
                builder.setPassword(server.getString("credential"));
            }
            if (server.has("username")) {
                builder.setUsername(server.getString("username"));
            }
            servers.add(builder.createIceServer());
        }
        return servers;
    }

    /**
     * Keeps the listener in a local variable before release(), since release() clears listenerRef.
     * The error flag makes any later call a no-op, so repeated postError() calls produce one
     * teardown and one callback.
     */
    private void reportError(String errorMessage) {
        if (!error) {
            error = true;
            IMKitRTCSessionManagerListener localListener = getListener();
            release();
            if (localListener != null) {
                localListener.onDisconnectWithErrorMessage(errorMessage);
            }
        }
    }

    /**
     * Order matters here. The listener is dropped first so no callbacks fire during teardown. The
     * sinks are detached so frames still arriving are dropped by ProxyVideoSink. The peer
     * connection is closed before the EGL context it renders with is released. Must run on the
     * main thread once an audio manager exists.
     */
    public void release() {
        setListener(null);
        localSink.setTarget(null);
        remoteSink.setTarget(null);
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        // Only the first release() finds this manager still shared; a second one, such as
        // finishCall after an error report, must not release the EGL context again.
        if (sharedInstance == this) {
            eglBase.release();
        }
        // Sets the earpiece as the default device while the audio manager still exists; once the
        // block below sets it to null, this call would do nothing.
        setDefaultAudioDevice(false);
        if (audioManager != null) {
            ThreadUtils.checkIsOnMainThread();
            // Full teardown happens only from RUNNING. In any other state just the error is
            // logged, and the reference is still cleared below.
            if (audioManager.amState != AppRTCAudioManager.AudioManagerState.RUNNING) {
                Log.e("AppRTCAudioManager", "Trying to stop AudioManager in incorrect state: " + audioManager.amState);
            } else {
                audioManager.amState = AppRTCAudioManager.AudioManagerState.UNINITIALIZED;
                // Marked UNINITIALIZED before the receivers are removed, so a second stop attempt
                // hits the state check above instead of unregistering twice.
                audioManager.context.unregisterReceiver(audioManager.headsetReceiver);

                AppRTCBluetoothManager bluetoothManager = audioManager.bluetoothManager;
                ThreadUtils.checkIsOnMainThread();
                Log.d("AppRTCBluetoothManager", "stop: BT state=" + bluetoothManager.bluetoothState);
                // Bluetooth cleanup needs an adapter. Receiver, timer and headset proxy are
                // released only if Bluetooth was initialized, and the state ends at UNINITIALIZED.
                if (bluetoothManager.bluetoothAdapter != null) {
                    bluetoothManager.stopScoAudio();
                    if (bluetoothManager.bluetoothState != AppRTCBluetoothManager.State.UNINITIALIZED) {
                        bluetoothManager.context.unregisterReceiver(bluetoothManager.bluetoothHeadsetReceiver);
                        bluetoothManager.cancelTimer();
                        BluetoothHeadset headset = bluetoothManager.bluetoothHeadset;
                        if (headset != null) {
                            bluetoothManager.bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
                            bluetoothManager.bluetoothHeadset = null;
                        }
                        bluetoothManager.bluetoothAdapter = null;
                        bluetoothManager.bluetoothDevice = null;
                        bluetoothManager.bluetoothState = AppRTCBluetoothManager.State.UNINITIALIZED;
                        Log.d("AppRTCBluetoothManager", "stop done: BT state=" + bluetoothManager.bluetoothState);
                    }
                }

                // Restore the audio settings saved when the audio manager was started
                audioManager.setSpeakerphoneOn(audioManager.savedSpeakerphoneOn);
                boolean savedMicrophoneMute = audioManager.savedMicrophoneMute;
                // Mute is written only when it differs from the saved value. Speakerphone, audio
                // mode and audio focus are restored without that comparison.
                if (audioManager.audioManager.isMicrophoneMute() != savedMicrophoneMute) {
                    audioManager.audioManager.setMicrophoneMute(savedMicrophoneMute);
                }
                audioManager.audioManager.setMode(audioManager.savedAudioMode);
                audioManager.audioManager.abandonAudioFocus(audioManager.audioFocusChangeListener);
                audioManager.audioFocusChangeListener = null;

                AppRTCProximitySensor proximitySensor = audioManager.proximitySensor;
                if (proximitySensor != null) {
                    // Checks the sensor's owning thread, then drops the reference.
                    proximitySensor.threadChecker.checkIsOnValidThread();
                    Log.d("AppRTCProximitySensor", "stop" + AppRTCUtils.getThreadInfo());
                    audioManager.proximitySensor = null;
                }
                audioManager.audioManagerEvents = null;
            }
            audioManager = null;
        }

        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }

        // Asks the server both to disconnect this client and to end the session. The replies are
        // read into a variable that is never used, so a failure here has no effect on the local
        // teardown.
        IMKit.instance().rtc.disconnectSession(sessionId, new IMRestCallback() {
            @Override
            public void onResult(Object response) {
                RTCSession session = (RTCSession) response;
            }
        });
        IMKit.instance().rtc.endSession(sessionId, new IMRestCallback() {
            @Override
            public void onResult(Object response) {
                RTCSession session = (RTCSession) response;
            }
        });

        IMKit.instance().rtc.removeRTCEventListener(rtcEventListener);

        // Cleared last and unconditionally, after the EGL check above has read it.
        IMKitRTCSessionManager.sharedInstance = null;
    }

    /**
     * false asks for the earpiece and true for the speakerphone. For example, false on a device
     * without the telephony feature still ends with SPEAKER_PHONE as the default.
     * updateAudioDeviceState() then applies the choice.
     */
    public void setDefaultAudioDevice(boolean toSpeaker) {
        if (audioManager != null) {
            AppRTCAudioManager.AudioDevice device = toSpeaker ? AppRTCAudioManager.AudioDevice.SPEAKER_PHONE : AppRTCAudioManager.AudioDevice.EARPIECE;
            ThreadUtils.checkIsOnMainThread();
            switch (device) {
                case SPEAKER_PHONE:
                    audioManager.defaultAudioDevice = device;
                    break;
                case EARPIECE:
                    // Devices without telephony have no earpiece
                    if (!audioManager.context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                        device = AppRTCAudioManager.AudioDevice.SPEAKER_PHONE;
                    }
                    audioManager.defaultAudioDevice = device;
                    break;
                default:
                    Log.e("AppRTCAudioManager", "Invalid default audio device selection");
                    break;
            }
            Log.d("AppRTCAudioManager", "setDefaultAudioDevice(device=" + audioManager.defaultAudioDevice + ")");
            audioManager.updateAudioDeviceState();
        }
    }

    /**
     * Runs on the main looper. Listener exceptions are caught and logged so that a failing screen
     * does not crash the looper.
     */
    private void notifySessionChanged() {
        try {
            IMKitRTCSessionManagerListener localListener = getListener();
            if (localListener != null) localListener.onRtcSessionChanged(rtcSession);
        } catch (Exception e) {
            Log.e(TAG, "invoke onRtcSessionChanged", e);
        }
    }

    /**
     * Called both by callers and from heartbeat responses on a background thread. Every call
     * restarts the heartbeat, so the polling interval follows the newest status: a "calling"
     * session polls every 5000 ms, and the first "in-communication" reply switches it to 1000 ms.
     */
    public final void setRtcSession(RTCSession session) {
        if (rtcSession != null && session != null) {
            if (
                    rtcSession.getStatus().equalsIgnoreCase("calling")
                    && session.getStatus().equalsIgnoreCase("in-communication")) {
            }
        }
        this.rtcSession = session;
        if (session != null) {
            Log.d(TAG, "setRTCSession session.status=" + session.getStatus()
                    + " session.duration=" + session.getDurationMS()
            );
        }
        restartHeartbeat();

        mainHandler.post(this::notifySessionChanged);
    }

    /**
     * Marshals the error to the main looper because reportError() calls release(), which needs the
     * main thread for audio teardown.
     */
    public final void postError(String messageResource) {
        mainHandler.post(() -> reportError(messageResource));
    }

    public final void restartHeartbeat() {
        // Cancelling the old Timer ends its thread. A new Timer is created because a cancelled one
        // cannot be scheduled again.
        if (heartbeatTimer != null) heartbeatTimer.cancel();
        heartbeatTimer = new Timer("RTC Session Heartbeat");

        // Dereferences the status whenever rtcSession is set, so a session with a null status
        // would throw here.
        long heartbeatInterval = rtcSession != null && rtcSession.getStatus().equalsIgnoreCase("in-communication") ? 1000L : 5000L;

        Log.d(TAG, "heartbeatTimer interval=" + heartbeatInterval);

        // The first poll waits one full interval and then repeats at that fixed period until
        // cancelled or replaced.
        heartbeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                IMKit.instance().rtc.updateSessionHeartbeat(sessionId, new IMRestCallback() {
                    @Override
                    public void onResult(Object response) {
                        RTCSession session = (RTCSession) response;
                        // Each successful poll passes through setRtcSession(), which replaces this
                        // timer with one matching the new status.
                        setRtcSession(session);
                    }

                    @Override
                    public void onFailure(retrofit2.Call call, Throwable throwable) {
                        cancel();
                    }
                });
            }
        }, heartbeatInterval, heartbeatInterval);
    }

    public IMKitRTCSessionManagerListener getListener() {
        return listenerRef != null ? listenerRef.get() : null;
    }

    public String getPeerId() {
        return peerId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isError() {
        return error;
    }

    /**
     * Clears the listener only if it is still the given instance, so an outgoing screen cannot
     * remove a listener registered by a newer one.
     */
    public void removeListener(IMKitRTCSessionManagerListener listenerToRemove) {
        if (getListener() == listenerToRemove) {
            setListener(null);
        }
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setListener(IMKitRTCSessionManagerListener listener) {
        // Passing null clears the current weak reference but leaves it in place, so getListener()
        // returns null afterwards.
        if (this.listenerRef != null) this.listenerRef.clear();
        if (listener != null) this.listenerRef = new WeakReference<IMKitRTCSessionManagerListener>(listener);
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * onVideoCapturer is declared here but not called anywhere in this class.
     */
    public static interface IMKitRTCSessionManagerListener {
        public void onRtcSessionChanged(RTCSession session);
        public void onRtcSessionEnd(RTCSession session);
        public void onRemoteDisconnected();
        public void onDisconnectWithErrorMessage(String errorMessage);
        public VideoCapturer onVideoCapturer();
    }


    /**
     * Forwards frames to a target that can be swapped at any time. release() sets the target to
     * null to stop rendering without removing this sink from the video track.
     */
    public static class ProxyVideoSink implements VideoSink {
        public VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                Logging.d(TAG, "Dropping frame in proxy because target is null.");
                return;
            }

            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }
}
