/* Replacement of the chat (IM) server that com.garrivex.sdk talks to: its REST API (ChatApi) and its socket.io events, both on
 * one port of this machine, with users, rooms, members, messages, read marks and uploaded files kept in memory. The socket side is
 * netty-socketio 1.7 (Engine.IO 3, the protocol of socket.io-client 1.0); other HTTP requests on the same port go to ChatApi.
 * With an IMTransportCrypt set, it speaks the SDK's transport encryption: text/plain request bodies are decrypted and every
 * response and socket payload is encrypted with it; without one, socket payloads are Base64 JSON as the SDK's "base64" encoding. */
package stubserver.chat;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.garrivex.sdk.IMTransportCrypt;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

public class ChatServer {
    private final SocketIOServer io;
    private final ChatApi api;
    private final IMTransportCrypt crypt;
    /** socket session -> signed-in client id */
    private final Map<UUID, String> socketUsers = new ConcurrentHashMap<>();

    public ChatServer(int port, String clientKey, String apiKey, IMTransportCrypt crypt) {
        this.crypt = crypt;
        this.api = new ChatApi(this, clientKey, apiKey);
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setAllowCustomRequests(true);
        config.getSocketConfig().setReuseAddress(true);
        config.setMaxHttpContentLength(16 * 1024 * 1024);
        io = new SocketIOServer(config);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(WRONG_URL_HANDLER, "chatApi", new RestHandler());
            }
        });
        io.addMultiTypeEventListener("conf", (client, args, ack) -> ack.sendAckData(payload(ok(null))), Map.class);
        io.addMultiTypeEventListener("auth2", (client, args, ack) -> {
            String user = api.userOfToken(args.first());
            JsonObject reply;
            if (user == null) {
                reply = new JsonObject();
                reply.addProperty("RC", 401);
                reply.addProperty("RM", "Authorization Error");
            } else {
                socketUsers.put(client.getSessionId(), user);
                reply = ok(api.clientJson(user));
            }
            if (ack.isAckRequested()) {
                ack.sendAckData(payload(reply));
            }
        }, String.class, Map.class);
        io.addMultiTypeEventListener("typing", (client, args, ack) -> {
            String user = socketUsers.get(client.getSessionId());
            if (user != null) {
                String text = new String(Base64.getDecoder().decode((String) args.second()), StandardCharsets.UTF_8);
                api.typing(user, args.first(), text);
            }
        }, String.class, String.class);
        io.addDisconnectListener(client -> socketUsers.remove(client.getSessionId()));
    }

    public ChatServer start() {
        io.start();
        return this;
    }

    public void stop() {
        io.stop();
    }

    public ChatApi api() {
        return api;
    }

    public boolean isOnline(String clientId) {
        return socketUsers.containsValue(clientId);
    }

    private static JsonObject ok(Object result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("RC", 0);
        reply.addProperty("RM", "");
        reply.add("result", ChatApi.GSON.toJsonTree(result));
        return reply;
    }

    /** Payload of a socket event or ack as the SDK's parseSocketData reads it. */
    private String payload(JsonObject json) {
        String text = json.toString();
        return crypt != null ? crypt.encrypt(text)
                : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends event with data to every socket signed in as one of the clients. */
    void emit(Iterable<String> clientIds, String event, JsonObject data) {
        String payload = payload(data);
        Map<String, Boolean> targets = new HashMap<>();
        for (String id : clientIds) {
            targets.put(id, true);
        }
        for (SocketIOClient client : io.getAllClients()) {
            String user = socketUsers.get(client.getSessionId());
            if (user != null && targets.containsKey(user)) {
                client.sendEvent(event, payload);
            }
        }
    }

    String decryptBody(String body) {
        return crypt != null ? crypt.decrypt(body) : body;
    }

    @ChannelHandler.Sharable
    private final class RestHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) {
            ChatApi.Reply reply = api.handle(request);
            byte[] body = reply.body;
            String type = reply.contentType;
            if (crypt != null && type.startsWith("application/json")) {
                body = crypt.encrypt(new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            }
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                    HttpResponseStatus.valueOf(reply.status), Unpooled.wrappedBuffer(body));
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, type);
            response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, body.length);
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        }
    }
}
