package com.garrivex.apprtc;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Owns the peer connection of one call. Every operation runs on one executor thread, so calls
 * from the UI and from signalling events are applied in order.
 */
public class PeerConnectionClient {
    private static final String TAG = "PCRTCClient";
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final String VIDEO_TRACK_ID = "ARDAMSv0";
    private static final String STREAM_ID = "ARDAMS";
    private static final int HD_VIDEO_WIDTH = 1280;
    private static final int HD_VIDEO_HEIGHT = 720;
    private static final int DEFAULT_FPS = 30;

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Context appContext;
    private final EglBase rootEglBase;
    private final PeerConnectionParameters peerConnectionParameters;
    private final PeerConnectionEvents events;
    private final PCObserver pcObserver = new PCObserver();
    private final SDPObserver sdpObserver = new SDPObserver();

    @Nullable
    private PeerConnectionFactory factory;
    @Nullable
    private PeerConnection peerConnection;
    @Nullable
    private AudioSource audioSource;
    @Nullable
    private AudioTrack localAudioTrack;
    @Nullable
    private VideoSource videoSource;
    @Nullable
    private VideoTrack localVideoTrack;
    @Nullable
    private VideoCapturer videoCapturer;
    @Nullable
    private SurfaceTextureHelper surfaceTextureHelper;
    private boolean isInitiator;
    private boolean isError;
    private boolean enableAudio = true;
    private int videoWidth;
    private int videoHeight;
    private int videoFps;

    public PeerConnectionClient(Context appContext, EglBase eglBase, PeerConnectionParameters peerConnectionParameters, PeerConnectionEvents events) {
        this.appContext = appContext;
        this.rootEglBase = eglBase;
        this.peerConnectionParameters = peerConnectionParameters;
        this.events = events;
    }

    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        executor.execute(() -> {
            isError = false;
            factory = PeerConnectionFactory.builder().setOptions(options).createPeerConnectionFactory();
            Log.d(TAG, "Peer connection factory created.");
        });
    }

    /**
     * Opens the connection with the given ICE servers. Video is sent only for a video call with
     * a capturer; the local video goes to localRender.
     */
    public void createPeerConnection(VideoSink localRender, @Nullable VideoCapturer videoCapturer, List<PeerConnection.IceServer> iceServers) {
        executor.execute(() -> {
            if (factory == null || isError) {
                Log.e(TAG, "Peerconnection factory is not created");
                return;
            }
            this.videoCapturer = peerConnectionParameters.videoCallEnabled ? videoCapturer : null;
            videoWidth = peerConnectionParameters.videoWidth == 0 ? HD_VIDEO_WIDTH : peerConnectionParameters.videoWidth;
            videoHeight = peerConnectionParameters.videoHeight == 0 ? HD_VIDEO_HEIGHT : peerConnectionParameters.videoHeight;
            videoFps = peerConnectionParameters.videoFps == 0 ? DEFAULT_FPS : peerConnectionParameters.videoFps;

            peerConnection = factory.createPeerConnection(new PeerConnection.RTCConfiguration(iceServers), pcObserver);
            List<String> streamIds = Collections.singletonList(STREAM_ID);
            audioSource = factory.createAudioSource(new MediaConstraints());
            localAudioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
            localAudioTrack.setEnabled(enableAudio);
            peerConnection.addTrack(localAudioTrack, streamIds);
            if (this.videoCapturer != null) {
                videoSource = factory.createVideoSource(false);
                surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
                this.videoCapturer.initialize(surfaceTextureHelper, appContext, videoSource.getCapturerObserver());
                this.videoCapturer.startCapture(videoWidth, videoHeight, videoFps);
                localVideoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
                localVideoTrack.addSink(localRender);
                peerConnection.addTrack(localVideoTrack, streamIds);
            }
            Log.d(TAG, "Peer connection created.");
        });
    }

    public void close() {
        executor.execute(() -> {
            if (peerConnection != null) {
                peerConnection.dispose();
                peerConnection = null;
            }
            if (audioSource != null) {
                audioSource.dispose();
                audioSource = null;
            }
            if (videoCapturer != null) {
                try {
                    videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                videoCapturer.dispose();
                videoCapturer = null;
            }
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.dispose();
                surfaceTextureHelper = null;
            }
            if (videoSource != null) {
                videoSource.dispose();
                videoSource = null;
            }
            if (factory != null) {
                factory.dispose();
                factory = null;
            }
            events.onPeerConnectionClosed();
        });
    }

    public void setAudioEnabled(final boolean enable) {
        executor.execute(() -> {
            enableAudio = enable;
            if (localAudioTrack != null) {
                localAudioTrack.setEnabled(enableAudio);
            }
        });
    }

    public void createOffer() {
        executor.execute(() -> {
            if (peerConnection != null && !isError) {
                Log.d(TAG, "PC Create OFFER");
                isInitiator = true;
                peerConnection.createOffer(sdpObserver, sdpConstraints());
            }
        });
    }

    public void createAnswer() {
        executor.execute(() -> {
            if (peerConnection != null && !isError) {
                Log.d(TAG, "PC create ANSWER");
                isInitiator = false;
                peerConnection.createAnswer(sdpObserver, sdpConstraints());
            }
        });
    }

    public void addRemoteIceCandidate(final IceCandidate candidate) {
        executor.execute(() -> {
            if (peerConnection != null && !isError) {
                peerConnection.addIceCandidate(candidate);
            }
        });
    }

    public void setRemoteDescription(final SessionDescription sdp) {
        executor.execute(() -> {
            if (peerConnection == null || isError) {
                return;
            }
            Log.d(TAG, "Set remote SDP.");
            peerConnection.setRemoteDescription(sdpObserver, sdp);
        });
    }

    public void switchCamera() {
        executor.execute(() -> {
            if (videoCapturer instanceof CameraVideoCapturer && !isError) {
                Log.d(TAG, "Switch camera");
                ((CameraVideoCapturer) videoCapturer).switchCamera(null);
            }
        });
    }

    public void changeCaptureFormat(final int width, final int height, final int framerate) {
        executor.execute(() -> {
            if (videoCapturer == null || isError) {
                return;
            }
            Log.d(TAG, "changeCaptureFormat: " + width + "x" + height + "@" + framerate);
            videoCapturer.changeCaptureFormat(width, height, framerate);
        });
    }

    private MediaConstraints sdpConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", Boolean.toString(peerConnectionParameters.videoCallEnabled)));
        return constraints;
    }

    private void reportError(final String errorMessage) {
        Log.e(TAG, "Peerconnection error: " + errorMessage);
        executor.execute(() -> {
            if (!isError) {
                events.onPeerConnectionError(errorMessage);
                isError = true;
            }
        });
    }

    private class PCObserver implements PeerConnection.Observer {
        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            executor.execute(() -> events.onIceCandidate(candidate));
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            executor.execute(() -> events.onIceCandidatesRemoved(candidates));
        }

        @Override
        public void onSignalingChange(final PeerConnection.SignalingState newState) {
            Log.d(TAG, "SignalingState: " + newState);
        }

        @Override
        public void onIceConnectionReceivingChange(final boolean receiving) {
            Log.d(TAG, "IceConnectionReceiving changed to " + receiving);
        }

        @Override
        public void onIceGatheringChange(final PeerConnection.IceGatheringState newState) {
            Log.d(TAG, "IceGatheringState: " + newState);
        }

        @Override
        public void onAddStream(final MediaStream stream) {
        }

        @Override
        public void onRemoveStream(final MediaStream stream) {
        }

        @Override
        public void onDataChannel(final DataChannel dc) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
            executor.execute(() -> {
                Log.d(TAG, "IceConnectionState: " + newState);
                if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                    events.onIceConnected();
                } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    events.onIceDisconnected();
                } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                    reportError("ICE connection failed.");
                }
            });
        }

        @Override
        public void onConnectionChange(final PeerConnection.PeerConnectionState newState) {
            executor.execute(() -> {
                Log.d(TAG, "PeerConnectionState: " + newState);
                if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                    events.onConnected();
                } else if (newState == PeerConnection.PeerConnectionState.DISCONNECTED) {
                    events.onDisconnected();
                } else if (newState == PeerConnection.PeerConnectionState.FAILED) {
                    reportError("DTLS connection failed.");
                }
            });
        }
    }

    private class SDPObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(final SessionDescription sdp) {
            executor.execute(() -> {
                if (peerConnection != null && !isError) {
                    Log.d(TAG, "Set local SDP from " + sdp.type);
                    peerConnection.setLocalDescription(sdpObserver, sdp);
                    events.onLocalDescription(sdp);
                }
            });
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(final String error) {
            reportError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(final String error) {
            reportError("setSDP error: " + error);
        }
    }

    /**
     * Call settings taken from the intent extras when the call screen opens.
     */
    public static class PeerConnectionParameters {
        public final boolean videoCallEnabled;
        public final boolean loopback;
        public final boolean tracing;
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        public final int videoMaxBitrate;
        public final String videoCodec;
        public final boolean videoCodecHwAcceleration;
        public final boolean videoFlexfecEnabled;
        public final int audioStartBitrate;
        public final String audioCodec;
        public final boolean noAudioProcessing;
        public final boolean aecDump;
        public final boolean saveInputAudioToFile;
        public final boolean useOpenSLES;
        public final boolean disableBuiltInAEC;
        public final boolean disableBuiltInAGC;
        public final boolean disableBuiltInNS;
        public final boolean disableWebRtcAGCAndHPF;
        public final boolean enableRtcEventLog;
        @Nullable
        public final DataChannelParameters dataChannelParameters;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing,
                                        int videoWidth, int videoHeight, int videoFps, int videoMaxBitrate, String videoCodec,
                                        boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled, int audioStartBitrate,
                                        String audioCodec, boolean noAudioProcessing, boolean aecDump, boolean saveInputAudioToFile,
                                        boolean useOpenSLES, boolean disableBuiltInAEC, boolean disableBuiltInAGC,
                                        boolean disableBuiltInNS, boolean disableWebRtcAGCAndHPF, boolean enableRtcEventLog,
                                        @Nullable DataChannelParameters dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.loopback = loopback;
            this.tracing = tracing;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.videoFlexfecEnabled = videoFlexfecEnabled;
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
            this.noAudioProcessing = noAudioProcessing;
            this.aecDump = aecDump;
            this.saveInputAudioToFile = saveInputAudioToFile;
            this.useOpenSLES = useOpenSLES;
            this.disableBuiltInAEC = disableBuiltInAEC;
            this.disableBuiltInAGC = disableBuiltInAGC;
            this.disableBuiltInNS = disableBuiltInNS;
            this.disableWebRtcAGCAndHPF = disableWebRtcAGCAndHPF;
            this.enableRtcEventLog = enableRtcEventLog;
            this.dataChannelParameters = dataChannelParameters;
        }
    }

    /**
     * Data channel settings; calls here pass none.
     */
    public static class DataChannelParameters {
    }

    public interface PeerConnectionEvents {
        void onLocalDescription(final SessionDescription sdp);

        void onIceCandidate(final IceCandidate candidate);

        void onIceCandidatesRemoved(final IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onConnected();

        void onDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(final StatsReport[] reports);

        void onPeerConnectionError(final String description);
    }
}
