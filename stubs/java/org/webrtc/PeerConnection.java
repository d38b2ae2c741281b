/* Stand-in for org.webrtc (WebRTC for Android; the served build needs its native library at run time). Only the members the app calls; no media is sent. */
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Negotiates like the library: offers and answers carry one m-line per media kind, setting the
 * local description gathers one host candidate per m-line, and the connection reports CONNECTED
 * once both descriptions are set and a remote candidate has arrived.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(IceConnectionState newState);

        void onConnectionChange(PeerConnectionState newState);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onSignalingChange(SignalingState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final Observer observer;
    private final List<MediaStreamTrack> tracks = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private final long sessionId = System.nanoTime() & 0x7fffffffL;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
    }

    public boolean addTrack(MediaStreamTrack track, List<String> streamIds) {
        tracks.add(track);
        return true;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        List<String> kinds = new ArrayList<>();
        kinds.add("audio");
        if (constraints.isTrue("OfferToReceiveVideo") || hasTrack(VideoTrack.class)) {
            kinds.add("video");
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp(kinds)));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, buildSdp(mediaKinds(remoteDescription))));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        List<String> kinds = mediaKinds(sdp);
        for (int i = 0; i < kinds.size(); i++) {
            observer.onIceCandidate(new IceCandidate(String.valueOf(i), i,
                    "candidate:" + (i + 1) + " 1 udp 2122260223 127.0.0.1 " + (50000 + i) + " typ host"));
        }
        checkConnected();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (sdp.description == null || !sdp.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("Failed to parse SessionDescription.");
            return;
        }
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        checkConnected();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (iceState == IceConnectionState.CLOSED) return false;
        remoteCandidates.add(candidate);
        checkConnected();
        return true;
    }

    public void close() {
        if (iceState == IceConnectionState.CLOSED) return;
        iceState = IceConnectionState.CLOSED;
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
        observer.onConnectionChange(PeerConnectionState.CLOSED);
    }

    public void dispose() {
        close();
        tracks.clear();
    }

    private void checkConnected() {
        if (iceState == IceConnectionState.NEW && localDescription != null && remoteDescription != null
                && !remoteCandidates.isEmpty()) {
            iceState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
            observer.onConnectionChange(PeerConnectionState.CONNECTED);
        }
    }

    private boolean hasTrack(Class<? extends MediaStreamTrack> kind) {
        for (MediaStreamTrack track : tracks) {
            if (kind.isInstance(track)) return true;
        }
        return false;
    }

    private static List<String> mediaKinds(SessionDescription sdp) {
        List<String> kinds = new ArrayList<>();
        for (String line : sdp.description.split("\r\n")) {
            if (line.startsWith("m=")) kinds.add(line.substring(2, line.indexOf(' ')));
        }
        return kinds;
    }

    private String buildSdp(List<String> kinds) {
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        for (int i = 0; i < kinds.size(); i++) {
            boolean audio = kinds.get(i).equals("audio");
            sdp.append("m=").append(kinds.get(i)).append(" 9 UDP/TLS/RTP/SAVPF ").append(audio ? 111 : 96).append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:").append(i).append("\r\n")
                    .append("a=sendrecv\r\n")
                    .append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
        }
        return sdp.toString();
    }
}
