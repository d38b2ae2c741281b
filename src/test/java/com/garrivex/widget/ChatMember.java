package com.garrivex.widget;

import com.garrivex.sdk.IMConstant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The other member of a chat, outside the app: speaks the chat server's REST API with its own token
 * and, once online, keeps the socket events it is sent.
 */
public class ChatMember {
    private static final MediaType JSON = MediaType.parse("application/json");

    public final String id;
    private final String token;
    private final String url;
    private final String clientKey;
    private final OkHttpClient http = new OkHttpClient();
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private Socket socket;

    public ChatMember(String url, String clientKey, String id, String token) {
        this.url = url;
        this.clientKey = clientKey;
        this.id = id;
        this.token = token;
    }

    public JsonObject post(String path, String body) throws IOException {
        return call(new Request.Builder().url(url + path).post(RequestBody.create(JSON, body)));
    }

    public JsonObject put(String path) throws IOException {
        return call(new Request.Builder().url(url + path).put(RequestBody.create(JSON, "{}")));
    }

    public JsonObject get(String path) throws IOException {
        return call(new Request.Builder().url(url + path));
    }

    /** Uploads a file for the room into the bucket, as a file message's attachment; the reply's result is the stored file. */
    public JsonObject upload(String bucket, String roomId, String name, String type, byte[] content) throws IOException {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("extra", "{\"room\":\"" + roomId + "\"}")
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse(type), content))
                .build();
        return call(new Request.Builder().url(url + "files/" + bucket).post(body));
    }

    private JsonObject call(Request.Builder request) throws IOException {
        request.header(IMConstant.CLIENT_KEY, clientKey).header(IMConstant.AUTHORIZATION, token);
        try (Response response = http.newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + text);
            }
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** Connects the socket and signs in, then keeps every event of the given names, with "event" added. */
    public void goOnline(String... eventNames) {
        URI uri = URI.create(url);
        IO.Options options = new IO.Options();
        options.forceNew = true;
        socket = IO.socket(URI.create(uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort()), options);
        for (String name : eventNames) {
            socket.on(name, args -> {
                String text = new String(Base64.getDecoder().decode((String) args[0]), StandardCharsets.UTF_8);
                JsonObject event = JsonParser.parseString(text).getAsJsonObject();
                event.addProperty("event", name);
                events.add(event);
            });
        }
        socket.on(Socket.EVENT_CONNECT, args -> socket.emit("auth2", token, new JSONObject()));
        socket.connect();
    }

    public void goOffline() {
        if (socket != null) {
            socket.disconnect();
        }
    }

    public List<JsonObject> events() {
        return events;
    }
}
