/*
 * Keeps one socket.io connection to the IMKit server alive and turns its events into IMKit calls.
 * connect and disconnect only post work to a main-looper Handler, so socket creation, teardown and
 * every emit run on the main thread in posting order. Once connected, the connect listener starts
 * a Timer that pings every 5 s and checks the last-ping stamp, then emits "conf"; the ack to
 * "conf" triggers "auth2" with the token, guarded by a 15 s timeout. Incoming payloads go through
 * parseSocketData, which base64-decodes or decrypts strings into JSON, before each listener hands
 * them to IMKit. A stale heartbeat, a connect error or a failed auth ends in disconnect followed
 * by connect.
 */
package com.garrivex.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.garrivex.sdk.model.RoomPref;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.client.Url;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class IMSocketManager {

    private static final String TAG = "IMSocket";

    /**
     * Period for both sending pings and checking the heartbeat. With SOCKET_TIMEOUT at 10000 ms
     * and no ack or server ping, a check 10 s after the last stamp still passes, because 10000 is
     * not greater than 10000. The check about 15 s after the stamp forces the reconnect.
     */
    private static final long PING_INTERVAL = 5000;
    /**
     * The first heartbeat check waits one ping period, so the ping sent at once has a chance to be
     * acked first.
     */
    private static final long CHECK_HEARTBEAT_DELAY = PING_INTERVAL;
    private static final long SOCKET_TIMEOUT = 10000;
    /**
     * Delay used by triggerReconnect; calls inside this window collapse into one reconnect because
     * the pending runnable is removed before reposting.
     */
    private static final long RECONNECT_DELAY = 5000;
    /**
     * How long sendAuth waits for the auth2 ack before onAuthTimeout schedules a reconnect.
     */
    private static final long AUTH_TIMEOUT = 15000;

    /**
     * Current connection, replaced by connectSocket and set to null by disconnectSocket; both run
     * on the main-looper handler, as do the emit helpers that read it.
     */
    public Socket socket;
    /**
     * Wall-clock millis of the last sign of life. It is set on connect, on heartbeat start, on
     * each ping ack and on each server ping, and HeartbeatCheckTask compares it to now.
     */
    public long lastPingTime = 0;
    /**
     * Runs both PingTask and HeartbeatCheckTask; startHeartBeat cancels and replaces it, and
     * stopHeartBeat cancels and clears it.
     */
    public Timer heartbeatTimer;
    /**
     * Passed as the socket.io transports option on the next connectSocket.
     */
    public String[] socketTransports = new String[]{"websocket"};
    /**
     * Only WebSocket lets connectSocket open a socket; any other mode makes it return early.
     */
    public IMKit.ConnectivityMode connectivityMode = IMKit.ConnectivityMode.WebSocket;
    public long pollingInterval = 5000;// 5s

    public final Emitter.Listener onConnectListener = this::onConnectEvent;
    public final Emitter.Listener onReconnectListener = this::onReconnectEvent;
    /**
     * Only logs. The heartbeat keeps running, so a dropped connection is caught later by
     * HeartbeatCheckTask once lastPingTime goes stale.
     */
    public final Emitter.Listener onDisconnectListener = args -> Log.w(TAG, "onDisconnect");

    /**
     * Kept as one instance so triggerReconnect can remove an already pending post before posting
     * again.
     */
    public final Runnable reconnectRunnable = this::reconnectNow;
    public Emitter.Listener onPingListener = this::onPingEvent;
    /**
     * On a connect error, tears the socket down and, while a token is set, posts a fresh connect 5
     * s later. reconnectAfterError disconnects again before connecting, so any socket created in
     * the meantime has its listeners removed first.
     */
    public Emitter.Listener onConnectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e(TAG, "mOnError");
            try {
                if (args != null && args.length > 0) {
                    Log.e(TAG, args[0].toString());
                }
                disconnect();
                // With an empty token connectSocket would refuse to connect anyway, so no retry is
                // scheduled.
                if (!TextUtils.isEmpty(IMKit.instance().getToken())) {
                    handler.postDelayed(this::reconnectAfterError, 5000);
                }
            } catch (Exception ex) {
                Log.e(TAG, "mOnError", ex);
            }
        }

        private void reconnectAfterError() {
            Log.w(TAG, "mOnError trigger reconnect");
            disconnect();
            connect();
        }
    };
    public final Emitter.Listener onChatMessageListener = this::handleChatMessage;
    public final Emitter.Listener onRoomListener = this::onRoomEvent;
    /**
     * Decodes a lastRead payload and, when roomID, memberID and messageID are all present, posts a
     * LastReadEventTask to IMKit's main handler.
     */
    public final Emitter.Listener onLastReadListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                if (args == null || args.length < 1) {
                    Log.e(TAG, "mOnLastReadEvent No data received");
                    return;
                }

                Object data = parseSocketData(args[0]);
                if (!(data instanceof JSONObject)) {
                    Log.e(TAG, "mOnLastReadEvent Unexpected data received");
                    return;
                }
                JSONObject lastReadObj = (JSONObject) data;
                IMKit.logD(TAG, "mOnLastReadEvent:" + lastReadObj.toString());
                // A payload missing any of the three keys is dropped as a whole.
                if (!lastReadObj.has("roomID") ||
                        !lastReadObj.has("messageID") ||
                        !lastReadObj.has("memberID")) {
                    Log.e(TAG, "mOnLastReadEvent missing roomID, messageID, or memberID");
                    return;
                }
                String roomId = lastReadObj.getString("roomID");
                String memberId = lastReadObj.getString("memberID");
                String messageId = lastReadObj.getString("messageID");
                IMKit.instance().mainHandler.post(
                        new LastReadEventTask(IMKit.instance(), roomId, memberId, messageId));
            } catch (Exception ex) {
                Log.e(TAG, "mOnLastReadEvent", ex);
            }
        }
    };
    public final Emitter.Listener onTypingListener = this::onTypingEvent;
    public final Emitter.Listener onInvitationListener = this::onInvitationEvent;
    public final Emitter.Listener onCancelInvitationListener = this::onCancelInvitationEvent;
    /**
     * Server-reported errors are only logged; they never trigger a reconnect here.
     */
    public final Emitter.Listener onSocketErrorListener = args -> {
        if (args.length < 1) {
            Log.e(TAG, "mOnSocketErrorEvent  No data received");
            return;
        }
        Log.e(TAG, "mOnSocketErrorEvent: " + args[0]);
    };
    /**
     * The payload is only checked for presence; preferences are then reloaded in full through
     * loadMyPref rather than read from the event.
     */
    public final Emitter.Listener onMyPrefChangeListener = args -> {
        if (args.length < 1) {
            Log.e(TAG, "onMyPrefChange No data received");
            return;
        }
        IMKit.instance().loadMyPref(null);
    };
    public final Emitter.Listener onRoomPrefListener = this::onRoomPrefEvent;
    /**
     * Main-looper handler that serializes socket creation, teardown, emits and the delayed
     * reconnect and auth-timeout runnables.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Runs on the Timer thread but posts the emit to the main handler, so pings share a thread
     * with connectSocket and disconnectSocket.
     */
    public class PingTask extends TimerTask {
        @Override
        public void run() {
            handler.post(this::sendPing);
        }

        private void sendPing() {
            try {
                // A missing or disconnected socket skips the ping, which leaves lastPingTime stale
                // so the heartbeat check eventually reconnects.
                if (socket != null && socket.connected()) {
                    // Captured before the emit so the ack can log the round trip; for example,
                    // sent at 1000 and acked at 1080 logs 80.
                    long timeSent = System.currentTimeMillis();
                    socket.emit("ping", new Ack() {
                        @Override
                        public void call(Object... args) {
                            onPingAck(timeSent, args);
                        }
                    });
                }
            } catch (Exception ex) {
                Log.e(TAG, "socket emit ping error", ex);
            }
        }

        private void onPingAck(long timeSent, Object[] res) {
            long timeAcked = System.currentTimeMillis();

            IMKit.logD(TAG, "ping latency = " + (timeAcked - timeSent));
            // Any ack counts as proof of life; the ack payload in res is not inspected.
            lastPingTime = System.currentTimeMillis();
        }
    }

    /**
     * Runs on the Timer thread every PING_INTERVAL; a stale lastPingTime forces disconnect and
     * connect, both of which post to the handler.
     */
    public class HeartbeatCheckTask extends TimerTask {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            long elapsedTimeToLastPing = currentTime - lastPingTime;
            IMKit.logD(TAG, "check heartbeat: elapsedTimeToLastPing = " +
                    elapsedTimeToLastPing + "ms");

            if (elapsedTimeToLastPing > SOCKET_TIMEOUT) {
                // With an empty token nothing is done, and the check simply repeats at the next
                // period.
                if (!TextUtils.isEmpty(IMKit.instance().getToken())) {
                    Log.w(TAG, "elapsedTimeToLastPing = " + elapsedTimeToLastPing + ", trigger reconnect");
                    disconnect();
                    connect();
                }
            }
        }
    }


    /**
     * Server-initiated pings also refresh lastPingTime, so traffic in either direction keeps the
     * heartbeat check satisfied.
     */
    private void onPingEvent(Object[] res) {
        IMKit.logD(TAG, "onPing");
        lastPingTime = System.currentTimeMillis();
    }

    /**
     * Runs on the handler thread. Creates a new socket.io client for the scheme, host and port of
     * IMKit's URL, registers every listener and starts connecting. The conf/auth handshake then
     * follows from onConnectEvent.
     */
    private void connectSocket() {
        if (this.connectivityMode != IMKit.ConnectivityMode.WebSocket) {
            Log.w(TAG, "connect() ignore, connectivity mode = " + this.connectivityMode);
            return;
        }

        if (TextUtils.isEmpty(IMKit.instance().getToken())) {
            Log.w(TAG, "connect() Empty token");
            return;
        }

        // An already connected socket is kept as is, so repeated connect calls don't open a second
        // connection.
        if (socket != null && socket.connected()) {
            return;
        }

        try {
            URL url = Url.parse(IMKit.instance().getUrl());
            // The path and query are dropped; only protocol, host and an explicit port remain. A
            // URL without a port gives getPort() == -1, so nothing is appended.
            String socketUrl = url.getProtocol() + "://" + url.getHost();
            if (url.getPort() > 0) {
                socketUrl += ":" + url.getPort();
            }
            Log.i(TAG, "socket.io connecting to " + socketUrl);
            IO.Options options = new IO.Options();
            // The same OkHttpClient serves as both webSocketFactory and callFactory, so every
            // transport uses this TLS setup.
            if (IMKit.instance().isSSLTrustAll()) {
                // Certificates and host names are checked by the platform defaults, as in
                // ServiceGenerator.
                SSLContext mySSLContext = SSLContext.getInstance("TLS");
                X509TrustManager trustManager =
                        new X509TrustManager() {
                            @Override
                            public void checkClientTrusted(
                                    X509Certificate[] chain, String authType) throws CertificateException {
                            }

                            @Override
                            public void checkServerTrusted(
                                    X509Certificate[] chain, String authType) throws CertificateException {
                                ServiceGenerator.trustManager.checkServerTrusted(chain, authType);
                            }

                            @Override
                            public X509Certificate[] getAcceptedIssuers() {
                                return new X509Certificate[0];
                            }
                        };
                // Server chains go to ServiceGenerator.trustManager, and host names go to
                // HttpsURLConnection's default verifier.
                mySSLContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                HostnameVerifier myHostnameVerifier =
                        new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            }
                        };

                OkHttpClient mClient =
                        new OkHttpClient.Builder()
                                .hostnameVerifier(myHostnameVerifier)
                                .sslSocketFactory(mySSLContext.getSocketFactory(), trustManager)
                                .build();
                options.webSocketFactory = mClient;
                options.callFactory = mClient;
            } else {
                // Custom TLS is applied only when the trust manager, socket factory and host name
                // verifier are all set; otherwise both factories stay unset in the options.
                if (IMKit.instance().getTrustManager() != null &&
                        IMKit.instance().getSslSocketFactory() != null &&
                        IMKit.instance().getHostnameVerifier() != null) {
                    OkHttpClient mClient =
                            new OkHttpClient.Builder()
                                    .hostnameVerifier(IMKit.instance().getHostnameVerifier())
                                    .sslSocketFactory(IMKit.instance().getSslSocketFactory(), IMKit.instance().getTrustManager())
                                    .build();
                    options.webSocketFactory = mClient;
                    options.callFactory = mClient;
                }
            }

            // forceNew makes IO.socket build its own Manager instead of reusing one cached for the
            // same URL, so each connect gets a fresh connection.
            options.forceNew = true;
            options.transports = getSocketTransports();

            socket = IO.socket(socketUrl, options);

        } catch (URISyntaxException ex) {
            ex.printStackTrace();
            return;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        if (socket == null) {
            Log.e(TAG, "connect() mSocket is null");
            return;
        }

        // Listeners are registered before socket.connect(), so the connect event can't fire
        // unobserved.
        socket.on(Socket.EVENT_CONNECT, onConnectListener);
        socket.on("reconnect", onReconnectListener);
        socket.on(Socket.EVENT_DISCONNECT, onDisconnectListener);
        socket.on(Socket.EVENT_CONNECT_ERROR, onConnectErrorListener);
        socket.on("ping", onPingListener);
        socket.on("chat message", onChatMessageListener);
        socket.on("room", onRoomListener);
        socket.on("lastRead", onLastReadListener);
        socket.on("typing", onTypingListener);
        socket.on("invitation", onInvitationListener);
        socket.on("cancelInvitation", onCancelInvitationListener);
        socket.on("SocketError", onSocketErrorListener);
        socket.on("myPrefChange", onMyPrefChangeListener);
        socket.on("roomPref", onRoomPrefListener);

        // All six signalling events share rtc.socketEventHandler and bypass parseSocketData;
        // IMKit's rtc must already be set, or this dereference throws.
        IMKitRTC rtc = IMKit.instance().rtc;
        socket.on("offer", rtc.socketEventHandler);
        socket.on("answer", rtc.socketEventHandler);
        socket.on("candidate", rtc.socketEventHandler);

        socket.on("rtc_ready", rtc.socketEventHandler);
        socket.on("rtc_disconnected", rtc.socketEventHandler);
        socket.on("rtc_end", rtc.socketEventHandler);

        socket.connect();
    }

    /**
     * Ack of "conf": the parsed reply is only logged, and then authentication starts, which chains
     * config into auth.
     */
    private void onConfigAck(Object[] res) {
        IMKit.logD(TAG, "config ack: " + res[0].toString());
        try {
            JSONObject response = (JSONObject) parseSocketData(res[0]);
            IMKit.logD(TAG, "config ack result=" + response);
            sendAuth();
        } catch (Exception ex) {
            Log.e(TAG, "config ack", ex);
        }
    }

    /**
     * If the socket dropped after sendConfig posted this, only a log is written and no auth
     * follows.
     */
    private void emitConfig(JSONObject config) {
        try {
            if (socket == null || !socket.connected()) {
                Log.e(TAG, "config: mSocket is null or not connected");
                return;
            }
            socket.emit("conf", config, new Ack() {
                @Override
                public void call(Object... res) {
                    onConfigAck(res);
                }
            });

        } catch (Exception ex) {
            Log.e(TAG, "[socker] config error", ex);
        }
    }

    /**
     * When the ack has no arguments or a null first argument, the exception is thrown before
     * removeCallbacks. That path schedules a reconnect, and the still-pending timeout later calls
     * triggerReconnect too, so the two merge into one. A reply that fails to decode parses to null
     * and still cancels the timeout.
     */
    private void onAuthAck(Runnable timeout, Object[] res) {

        try {
            IMKit.logD(TAG, "auth ack " + res[0].toString());
            JSONObject resp = (JSONObject) parseSocketData(res[0]);
            IMKit.logD(TAG, "auth ack result=" + resp);
            handler.removeCallbacks(timeout);
        } catch (Exception ex) {
            Log.e(TAG, "auth error ", ex);
            triggerReconnect();
        }
    }

    /**
     * Sends the token and headers as "auth2". If the socket is gone, nothing is emitted and the
     * timeout armed by sendAuth is left to fire and reconnect.
     */
    private void emitAuth(JSONObject headers, Runnable timeout) {
        try {
            if (socket == null || !socket.connected()) {
                Log.e(TAG, "auth() mSocket is null or not connected");
                return;
            }
            socket.emit("auth2", IMKit.instance().getToken(), headers, new Ack() {
                @Override
                public void call(Object... res) {
                    onAuthAck(timeout, res);
                }
            });
        } catch (Exception ex) {
            Log.e(TAG, "emit auth error", ex);
        }
    }

    /**
     * Hands the decoded JSON to IMKit.onMessageEvent; payloads that parse to null are logged and
     * dropped.
     */
    private void handleChatMessage(Object[] args) {
        IMKit.logD(TAG, "onChatMessage");
        try {
            if (args.length < 1) {
                Log.e(TAG, "mOnChatMessage No data received");
                return;
            }
            Object data = parseSocketData(args[0]);
            if (!(data instanceof JSONObject)) {
                Log.e(TAG, "mOnChatMessage Unexpected data received: " + args[0]);
                return;
            }
            JSONObject messageObj = (JSONObject) data;
            IMKit.logD(TAG, "onChatMessage:" + messageObj.toString());
            IMKit.instance().onMessageEvent(messageObj);
        } catch (Exception ex) {
            Log.e(TAG, "onChatMessage", ex);
        }
    }

    /**
     * A room payload must name its room under "room" or, failing that, "_id"; the whole object,
     * not just the id, is passed on.
     */
    private void onRoomEvent(Object[] args) {
        if (args.length < 1) {
            Log.e(TAG, "onRoomEvent No data received");
            return;
        }
        try {
            Object data = parseSocketData(args[0]);
            if (!(data instanceof JSONObject)) {
                Log.e(TAG, "onRoomEvent Unexpected data received");
                return;
            }
            JSONObject roomObject = (JSONObject) data;
            // Starts empty, so a payload with neither key is rejected by the isEmpty check below.
            String roomId = "";
            if (roomObject.has("room")) {
                roomId = roomObject.getString("room");
            } else if (roomObject.has("_id")) {
                roomId = roomObject.getString("_id");
            }
            if (TextUtils.isEmpty(roomId)) {
                Log.e(TAG, "empty roomId");
                return;
            }
            IMKit.instance().onRoomEvent(roomObject);
        } catch (Exception ex) {
            Log.e(TAG, "mOnRoomEvent", ex);
        }
    }

    /**
     * Runs on the handler AUTH_TIMEOUT after sendAuth unless onAuthAck removed it first.
     */
    private void onAuthTimeout() {
        Log.e(TAG, "auth() Timeout");
        triggerReconnect();
    }

    /**
     * Starts authentication; without a token nothing is sent and no timeout is armed.
     */
    public final void sendAuth() {
        IMKit.logD(TAG, "auth");

        if (TextUtils.isEmpty(IMKit.instance().getToken())) {
            Log.e(TAG, "auth() empty token");
            return;
        }

        // IMKit's custom request headers are sent alongside the token as one JSON object.
        JSONObject headers = new JSONObject(IMKit.instance().getCustomRequestHeader());
        IMKit.logD(TAG, "auth headers=" + headers.toString());
        // Reconnects unless the auth ack arrives in time.
        Runnable timeout = () -> onAuthTimeout();
        // A fresh Runnable per call, so only that attempt's ack can cancel it. It is armed before
        // the emit is posted, and since both go to the same handler, the emit runs first and the
        // timeout 15 s later.
        handler.postDelayed(timeout, AUTH_TIMEOUT);
        handler.post(() -> emitAuth(headers, timeout));
    }

    /**
     * Advertises the payload encoding: "custom" when an IMTransportCrypt is set, else "base64".
     * This matches how parseSocketData decodes incoming strings.
     */
    public final void sendConfig() {
        IMKit.logD(TAG, "config");
        JSONObject config = new JSONObject();
        try {
            config.put("encoding", IMKit.instance().getTransportCrypt() != null ? "custom" : "base64");
        } catch (JSONException e) {
            Log.e(TAG, "create socket config");
        }
        handler.post(() -> emitConfig(config));
    }

    /**
     * Normalizes a socket argument to a JSONObject. Objects pass through unchanged, and strings
     * are decrypted with the transport crypt if one is set, or else base64-decoded, then parsed.
     * Any other type, or any decode or JSON failure, yields null, which every caller treats as
     * unexpected data.
     */
    public Object parseSocketData(Object socketData) {
        try {
            if (socketData instanceof JSONObject) {
                return socketData;
            } else if (socketData instanceof String) {
                String rawData = (String) socketData;
                String decoded;
                IMTransportCrypt tc = IMKit.instance().getTransportCrypt();
                if (tc != null) {
                    decoded = tc.decrypt(rawData);
                } else {
                    // The decoded bytes become a String using the platform default charset.
                    decoded = new String(Base64.decode(rawData, Base64.DEFAULT));
                }
                IMKit.logD(TAG, "convertSocketData decoded = " + decoded);
                return new JSONObject(decoded);
            }
        } catch (Exception ex) {
            Log.e(TAG, "convertSocketData in=" + socketData);
            Log.e(TAG, "convertSocketData", ex);
        }
        return null;
    }

    /**
     * Initial connect: restarts the heartbeat, begins the conf/auth handshake and refreshes the
     * client, preferences and badge through IMKit.
     */
    private void onConnectEvent(Object[] res) {
        IMKit.logD(TAG, "onConnect");
        startHeartBeat();
        sendConfig();
        IMKit.instance().loadCurrentClient(null);
        IMKit.instance().loadMyPref(null);
        IMKit.instance().getBadge();
    }

    /**
     * Same steps as a first connect, except that preferences are not reloaded.
     */
    private void onReconnectEvent(Object[] res) {
        IMKit.logD(TAG, "onReconnect");
        startHeartBeat();
        sendConfig();
        IMKit.instance().loadCurrentClient(null);
        IMKit.instance().getBadge();
    }

    /**
     * off() removes every listener before disconnecting, so late events from this socket no longer
     * reach the handlers; the heartbeat is stopped even if teardown throws.
     */
    private void disconnectSocket() {
        try {
            if (socket != null) {
                Log.w(TAG, "disconnect");
                socket.off();
                socket.disconnect();
                socket = null;
            } else {
                Log.w(TAG, "null mSocket, ignore disconnect");
            }
        } catch (Exception e) {
            Log.e(TAG, "disconnect", e);
        } finally {
            stopHeartBeat();
        }
    }

    /**
     * Resets lastPingTime so a heartbeat check running during the new connection doesn't see the
     * old stale stamp and reconnect again.
     */
    public void connect() {
        IMKit.logD(TAG, "connect");
        lastPingTime = System.currentTimeMillis();
        handler.post(this::connectSocket);
    }

    /**
     * Posted like connect, so disconnect() followed by connect() tears down before building up, in
     * FIFO order on one handler.
     */
    public void disconnect() {
        handler.post(this::disconnectSocket);
    }

    public IMKit.ConnectivityMode getConnectivityMode() {
        return this.connectivityMode;
    }

    public long getPollingInterval() {
        return this.pollingInterval;
    }

    public String[] getSocketTransports() {
        return socketTransports;
    }

    /**
     * Expects room, sender and message keys. getString throws on a missing key, which is caught
     * and logged, and empty room or sender ids are rejected.
     */
    private void onTypingEvent(Object[] args) {
        try {
            if (args == null || args.length < 1) {
                Log.e(TAG, "mOnTypingEvent No data received");
                return;
            }

            Object data = parseSocketData(args[0]);
            if (!(data instanceof JSONObject)) {
                Log.e(TAG, "mOnTypingEvent Unexpected data received");
                return;
            }
            JSONObject typingObj = (JSONObject) data;

            IMKit.logD(TAG, "mOnTypingEvent:" + typingObj.toString());

            String roomId = typingObj.getString("room");
            if (TextUtils.isEmpty(roomId)) {
                Log.e(TAG, "empty roomId");
                return;
            }

            String senderId = typingObj.getString("sender");
            if (TextUtils.isEmpty(senderId)) {
                Log.e(TAG, "empty senderId");
                return;
            }
            // The "message" value is passed to IMKit as the thread id and is not checked for
            // emptiness.
            String threadId = typingObj.getString("message");
            IMKit.instance().onTypingEvent(threadId, senderId, roomId);
        } catch (Exception ex) {
            Log.e(TAG, "mOnTypingEvent", ex);
        }
    }

    /**
     * Handles an "invitation" event from the socket.
     */
    private void onInvitationEvent(Object[] args) {
        if (args.length < 1) {
            Log.e(TAG, "mOnInvitationEvent No data received");
            return;
        }
        try {
            Object data = parseSocketData(args[0]);
            if (!(data instanceof JSONObject)) {
                Log.e(TAG, "mOnInvitationEvent Unexpected data received");
                return;
            }
            JSONObject invitationObj = (JSONObject) data;
            IMKit.logD(TAG, "mOnInvitationEvent:" + invitationObj.toString());
            IMKit.instance().onInvitationEvent(invitationObj);
        } catch (Exception ex) {
            Log.e(TAG, "mOnInvitationEvent", ex);
        }
    }

    /**
     * Handles a "cancelInvitation" event from the socket.
     */
    private void onCancelInvitationEvent(Object[] args) {
        if (args.length < 1) {
            Log.e(TAG, "mOnCancelInvitationEvent  No data received");
            return;
        }
        try {
            Object data = parseSocketData(args[0]);
            if (!(data instanceof JSONObject)) {
                Log.e(TAG, "mOnCancelInvitationEvent  Unexpected data received");
                return;
            }
            JSONObject invitationObj = (JSONObject) data;

            IMKit.logD(TAG, "mOnCancelInvitationEvent:" + invitationObj.toString());
            IMKit.instance().onCancelInvitationEvent(invitationObj);
        } catch (Exception ex) {
            Log.e(TAG, "mOnCancelInvitationEvent", ex);
        }
    }

    /**
     * Replaces any running timer so only one ping task and one check task run; pinging starts at
     * once and checking after one period.
     */
    public final void startHeartBeat() {

        try {
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel();
            }
        } catch (Exception ex) {
            Log.e(TAG, "startHeartBeat", ex);
        }
        heartbeatTimer = new Timer();

        // Reset so the first check, 5 s later, measures from now rather than from an earlier
        // session.
        lastPingTime = System.currentTimeMillis();
        try {
            heartbeatTimer.scheduleAtFixedRate(new HeartbeatCheckTask(), CHECK_HEARTBEAT_DELAY, PING_INTERVAL);
            heartbeatTimer.scheduleAtFixedRate(new PingTask(), 0, PING_INTERVAL);
        } catch (Exception ex) {
            Log.e(TAG, "startHeartBeat", ex);
        }
    }


    /**
     * With no timer this only clears the field, so calling it repeatedly is harmless.
     */
    public final void stopHeartBeat() {
        try {
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel();
            }
            heartbeatTimer = null;
        } catch (Exception ex) {
            Log.e(TAG, "stopHeartBeat", ex);
        }
    }

    /**
     * Run through reconnectRunnable after RECONNECT_DELAY; disconnect and connect are queued on
     * the handler in that order.
     */
    private void reconnectNow() {
        Log.w(TAG, "trigger reconnect");
        disconnect();
        connect();
    }

    /**
     * Debounces reconnects: each call cancels the pending one and restarts the 5 s delay, so a
     * burst of failures yields one reconnect 5 s after the last call.
     */
    public void triggerReconnect() {
        handler.removeCallbacks(reconnectRunnable);
        handler.postDelayed(reconnectRunnable, RECONNECT_DELAY);
    }

    /**
     * Text is sent as UTF-8 base64 without line breaks, never through IMTransportCrypt; for
     * example, "hi" goes out as "aGk=".
     */
    private void emitTyping(CharSequence sequence, String roomId) {
        try {
            if (socket == null || !socket.connected()) {
                Log.e(TAG, "mSocket is null or not connected");
                return;
            }
            String b64 = Base64.encodeToString(sequence.toString().getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
            socket.emit("typing", roomId, b64);
        } catch (Exception ex) {
            Log.e(TAG, "socket emit typing error", ex);
        }
    }

    /**
     * Posts to the handler so the socket is read on the same thread that replaces it.
     */
    public void sendTyping(String roomId, CharSequence message) {
        handler.post(() -> emitTyping(message, roomId));
    }

    /**
     * Builds a RoomPref from the same JSON with Gson and passes it to IMKit with the "room" value;
     * without that key getString throws and the event is dropped.
     */
    private void onRoomPrefEvent(Object[] args) {
        try {

            Object data = parseSocketData(args[0]);
            if (!(data instanceof JSONObject)) {
                Log.e(TAG, "mOnRoomPref Unexpected data received");
                return;
            }
            JSONObject pref = (JSONObject) data;

            IMKit.logD(TAG, "mOnRoomPref:" + pref.toString());
            String roomId = pref.getString("room");
            RoomPref roomPref = new Gson().fromJson(pref.toString(), RoomPref.class);
            IMKit.instance().onRoomPrefUpdate(roomId, roomPref);
        } catch (Exception ex) {
            Log.e(TAG, "mOnRoomPref", ex);
        }
    }

    /**
     * Later connect calls also honor the mode, because connectSocket returns early unless it is
     * WebSocket.
     */
    public void setConnectivityMode(IMKit.ConnectivityMode connectivityMode) {
        Log.i(TAG, "setConnectivityMode " + connectivityMode);
        this.connectivityMode = connectivityMode;
        // WebSocket switches to the websocket transport; Polling and Offline close the socket.
        switch (this.connectivityMode) {
            case Polling:
            case Offline:
                disconnect();
                break;
            case WebSocket:
                setSocketTransports(new String[]{"websocket"});
                // Goes through the debounced reconnect, so the socket reopens 5 s later with the
                // new transports.
                triggerReconnect();
                break;
            default:
                break;
        }
    }

    public void setPollingInterval(long pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    /**
     * Takes effect on the next connectSocket; the array reference is stored as given.
     */
    public void setSocketTransports(String[] transports) {
        this.socketTransports = transports;
    }
}
