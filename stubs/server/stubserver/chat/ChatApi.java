/* Part of the replacement of the chat (IM) server (see ChatServer): the REST endpoints of AuthService, MeService, RoomService,
 * MessageService, FileService, AdminService and RTCService, answered from the data kept here in memory. Every reply is the SDK's
 * ApiResponse {RC, RM, result}; requests need the client key header, and all but sign-in and admin calls a bound token. */
package stubserver.chat;

import com.garrivex.sdk.IMConstant;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bson.types.ObjectId;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

public class ChatApi {
    static final Gson GSON = new Gson();

    private final ChatServer server;
    private final String clientKey;
    private final String apiKey;
    private final List<Route> routes = new ArrayList<>();

    private final Map<String, JsonObject> clients = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, JsonObject> messages = new HashMap<>();
    private final List<JsonObject> invitations = new ArrayList<>();
    private final Map<String, JsonObject> files = new HashMap<>();
    private final Map<String, byte[]> fileData = new HashMap<>();
    private final Map<String, Map<String, JsonElement>> prefs = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> subscriptions = new HashMap<>();
    private final Map<String, JsonObject> rtcSessions = new HashMap<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private long lastTime;

    private static final class Room {
        JsonObject info;
        final List<String> members = new ArrayList<>();
        final Map<String, Long> joinedAt = new HashMap<>();
        final Map<String, String> lastRead = new HashMap<>();
        final Map<String, String> roles = new HashMap<>();
        final Set<String> quitted = new LinkedHashSet<>();
        final Map<String, JsonObject> prefs = new HashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Request {
        FullHttpRequest raw;
        Map<String, String> vars = new HashMap<>();
        Map<String, List<String>> query;
        JsonElement body = JsonNull.INSTANCE;
        String user;

        String var(String name) {
            return vars.get(name);
        }

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int intParam(String name) {
            String value = param(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        JsonObject json() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String string(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        boolean flag(String name) {
            String value = string(name);
            return "true".equalsIgnoreCase(value) || "1".equals(value);
        }
    }

    private interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile("/" + regex + "/?");
        }
    }

    ChatApi(ChatServer server, String clientKey, String apiKey) {
        this.server = server;
        this.clientKey = clientKey;
        this.apiKey = apiKey;

        open("POST", "auths/sign/v2", this::signIn);
        open("POST", "admin/clients", this::createClient);
        open("PUT", "admin/clients/{uid}/token", this::bindToken);
        open("POST", "applog", r -> {
            synchronized (this) {
                logs.add(r.json());
            }
            return null;
        });

        route("GET", "me", r -> clientJson(r.user));
        route("POST", "me", this::updateMe);
        route("GET", "me/badge", r -> {
            JsonObject badge = new JsonObject();
            badge.addProperty("badge", badge(r.user));
            return badge;
        });
        route("POST", "me/subscribe", this::subscribe);
        route("POST", "me/unsubscribe", this::unsubscribe);
        route("GET", "me/pref", this::myPref);
        route("POST", "me/pref/folders-meta", r -> setPref(r, "folders-meta"));
        route("POST", "me/pref/{folderKey}", r -> setPref(r, r.var("folderKey")));
        route("POST", "me/mute/{room}", r -> mute(r, true));
        route("DELETE", "me/mute/{room}", r -> mute(r, false));

        route("GET", "messages/recent", this::recentMessages);

        route("POST", "files/{bucket}", this::upload);
        route("GET", "files/{bucket}", this::searchFiles);
        route("GET", "files/{bucket}/{id}", r -> r);

        route("POST", "rooms", r -> createRoom(r, false));
        route("POST", "rooms/createAndJoin", r -> createRoom(r, true));
        route("GET", "rooms", this::listRooms);
        route("GET", "rooms/quitted", this::listQuittedRooms);
        route("GET", "rooms/invitations", r -> list(invitationsWhere(null, r.user)));
        route("PUT", "rooms/{room}", this::updateRoom);
        route("GET", "rooms/{room}", r -> roomJson(member(r), r.user));
        route("DELETE", "rooms/{room}", this::deleteRoom);
        route("GET", "rooms/{room}/messages/v3", this::listMessages);
        route("POST", "rooms/{room}/message", this::sendMessage);
        route("POST", "rooms/{room}/typing", r -> {
            typing(r.user, r.var("room"), r.string("message"));
            return null;
        });
        route("PUT", "rooms/{room}/lastRead", this::updateLastRead);
        route("POST", "rooms/{room}/join", this::join);
        route("POST", "rooms/{room}/members/{member}", r -> addMembers(r, Collections.singletonList(r.var("member"))));
        route("POST", "rooms/{room}/members", r -> addMembers(r, strings(r.json().get("invitees"))));
        route("POST", "rooms/{room}/delete/members", r -> deleteMembers(r, strings(r.json().get("members")),
                r.flag("systemMessage")));
        route("DELETE", "rooms/{room}/members/{member}", r -> deleteMembers(r, Collections.singletonList(r.var("member")),
                "1".equals(r.param("systemMessage"))));
        route("PUT", "rooms/{room}/member/{member}", this::updateMemberProperty);
        route("GET", "rooms/{room}/invitations", r -> list(invitationsWhere(member(r).info.get("_id").getAsString(), null)));
        route("DELETE", "rooms/{room}/invitations", this::rejectInvitation);
        route("DELETE", "rooms/{room}/invitations/{invitee}", r -> cancelInvitations(r,
                Collections.singletonList(r.var("invitee"))));
        route("POST", "rooms/{room}/delete/invitations", r -> cancelInvitations(r, strings(r.json().get("invitees"))));
        route("GET", "rooms/{room}/count", this::countMessages);
        route("POST", "roomPrefs/{roomId}", this::updateRoomPref);

        route("GET", "rtc/iceServers", r -> {
            JsonObject servers = new JsonObject();
            servers.add("iceServers", new JsonArray());
            return servers;
        });
        route("POST", "rtc/session", this::createRtcSession);
        route("GET", "rtc/session/{id}", r -> rtcSession(r.var("id")));
        route("PUT", "rtc/session/{id}/heartbeat", r -> rtcStatus(r, null));
        route("PUT", "rtc/session/{id}/connected", r -> rtcStatus(r, "ready"));
        route("PUT", "rtc/session/{id}/disconnected", r -> rtcStatus(r, "disconnected"));
        route("PUT", "rtc/session/{id}/end", r -> rtcStatus(r, "end"));
        route("POST", "rtc/offer", r -> relayRtc(r, "offer"));
        route("POST", "rtc/answer", r -> relayRtc(r, "answer"));
        route("POST", "rtc/candidate", r -> relayRtc(r, "candidate"));
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    // ---- seeding and lookups used by tests and by ChatServer

    /** Adds a client whose app token signs it in. */
    public synchronized void addClient(String id, String nickname, String token) {
        JsonObject client = new JsonObject();
        client.addProperty("_id", id);
        client.addProperty("nickname", nickname);
        client.addProperty("avatarUrl", "");
        client.addProperty("description", "");
        client.add("mute", new JsonArray());
        clients.put(id, client);
        tokens.put(token, id);
    }

    synchronized String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    synchronized JsonObject clientJson(String id) {
        JsonObject client = clients.get(id);
        if (client == null) {
            throw new ApiError(404, "client not found");
        }
        return client.deepCopy();
    }

    /** A client as it appears inside rooms and messages: no mute list. */
    private JsonObject memberJson(String id) {
        JsonObject client = clientJson(id);
        client.remove("mute");
        return client;
    }

    // ---- HTTP dispatch

    Reply handle(FullHttpRequest raw) {
        try {
            QueryStringDecoder uri = new QueryStringDecoder(raw.uri());
            String path = uri.path();
            Request request = new Request();
            request.raw = raw;
            request.query = uri.parameters();
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(raw.method().name()) || !m.matches()) {
                    continue;
                }
                for (int i = 0; i < route.names.size(); i++) {
                    request.vars.put(route.names.get(i), QueryStringDecoder.decodeComponent(m.group(i + 1)));
                }
                if (!clientKey.equals(raw.headers().get(IMConstant.CLIENT_KEY))) {
                    throw new ApiError(401, "Invalid client key");
                }
                if (!route.open) {
                    request.user = userOfToken(raw.headers().get(IMConstant.AUTHORIZATION));
                    if (request.user == null) {
                        throw new ApiError(401, "Authorization Error");
                    }
                }
                String contentType = raw.headers().get("Content-Type", "");
                if (!contentType.startsWith("multipart/") && raw.content().readableBytes() > 0) {
                    String text = raw.content().toString(StandardCharsets.UTF_8);
                    if (contentType.startsWith("text/plain")) {
                        text = server.decryptBody(text);
                    }
                    request.body = JsonParser.parseString(text);
                }
                Object result;
                synchronized (this) {
                    result = route.handler.handle(request);
                }
                if (result == request) {
                    return download(request);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("RC", 0);
                reply.addProperty("RM", "");
                reply.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
                return json(200, reply);
            }
            throw new ApiError(404, "Not found: " + raw.method() + " " + path);
        } catch (ApiError e) {
            return error(e.status, e.status, e.getMessage());
        } catch (RuntimeException e) {
            return error(400, -1, String.valueOf(e.getMessage()));
        }
    }

    private static Reply json(int status, JsonObject json) {
        return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, int rc, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("RC", rc);
        reply.addProperty("RM", message);
        return json(status, reply);
    }

    private synchronized Reply download(Request r) {
        JsonObject file = files.get(r.var("id"));
        if (file == null || !file.get("bucketName").getAsString().equals(r.var("bucket"))) {
            return error(404, 404, "file not found");
        }
        return new Reply(200, file.get("mimetype").getAsString(), fileData.get(r.var("id")));
    }

    // ---- helpers

    private long now() {
        long t = System.currentTimeMillis();
        lastTime = Math.max(t, lastTime + 1);
        return lastTime;
    }

    private static String newId() {
        return new ObjectId().toHexString();
    }

    private static List<String> strings(JsonElement e) {
        List<String> values = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return values;
        }
        if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                values.add(v.getAsString());
            }
        } else {
            values.add(e.getAsString());
        }
        return values;
    }

    private static JsonObject list(List<? extends JsonElement> data) {
        JsonObject result = new JsonObject();
        JsonArray array = new JsonArray();
        data.forEach(array::add);
        result.add("data", array);
        result.addProperty("totalCount", data.size());
        return result;
    }

    private static <T> List<T> page(List<T> all, int skip, int limit) {
        int from = Math.min(skip, all.size());
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return all.subList(from, to);
    }

    private Room room(String id) {
        Room room = rooms.get(id);
        if (room == null) {
            throw new ApiError(404, "room not found: " + id);
        }
        return room;
    }

    private Room member(Request r) {
        Room room = room(r.var("room"));
        if (!room.members.contains(r.user)) {
            throw new ApiError(403, "not a member of the room");
        }
        return room;
    }

    private long messageTime(String messageId) {
        JsonObject message = messageId == null ? null : messages.get(messageId);
        return message == null ? 0L : message.get("messageTimeMS").getAsLong();
    }

    /** Messages of others after the later of the member's join and read mark. */
    private int unread(Room room, String user) {
        long since = Math.max(room.joinedAt.getOrDefault(user, 0L), messageTime(room.lastRead.get(user)));
        int count = 0;
        for (JsonObject m : room.messages) {
            if (!user.equals(m.get("sender").getAsString()) && m.get("messageTimeMS").getAsLong() > since) {
                count++;
            }
        }
        return count;
    }

    private int badge(String user) {
        int badge = 0;
        for (Room room : rooms.values()) {
            if (room.members.contains(user)) {
                badge += unread(room, user);
            }
        }
        return badge;
    }

    private JsonObject messageJson(JsonObject stored) {
        JsonObject message = stored.deepCopy();
        message.add("sender", memberJson(stored.get("sender").getAsString()));
        return message;
    }

    private JsonObject memberProperty(Room room, String client) {
        JsonObject property = new JsonObject();
        property.addProperty("room", room.info.get("_id").getAsString());
        property.addProperty("client", client);
        if (room.lastRead.containsKey(client)) {
            property.addProperty("lastRead", room.lastRead.get(client));
        }
        property.addProperty("role", room.roles.getOrDefault(client, "member"));
        return property;
    }

    private JsonObject roomJson(Room room, String user) {
        JsonObject json = room.info.deepCopy();
        JsonArray members = new JsonArray();
        JsonArray properties = new JsonArray();
        for (String id : room.members) {
            members.add(memberJson(id));
            properties.add(memberProperty(room, id));
        }
        json.add("members", members);
        json.add("memberProperties", properties);
        if (!room.messages.isEmpty()) {
            json.add("lastMessage", messageJson(room.messages.get(room.messages.size() - 1)));
        }
        json.addProperty("unread", room.members.contains(user) ? unread(room, user) : 0);
        JsonObject pref = room.prefs.get(user);
        if (pref != null) {
            json.add("pref", pref);
        }
        return json;
    }

    private long lastActivity(Room room) {
        return room.messages.isEmpty() ? room.info.get("createdTimeMS").getAsLong()
                : room.messages.get(room.messages.size() - 1).get("messageTimeMS").getAsLong();
    }

    private void emitRoom(Room room) {
        for (String id : room.members) {
            server.emit(Collections.singletonList(id), "room", roomJson(room, id));
        }
    }

    private JsonObject postMessage(Room room, String sender, JsonObject body) {
        JsonObject message = body.deepCopy();
        long time = now();
        String id = message.has("_id") ? message.get("_id").getAsString() : null;
        JsonObject existing = id == null ? null : messages.get(id);
        if (existing != null) {
            if (!existing.get("room").getAsString().equals(room.info.get("_id").getAsString())) {
                throw new ApiError(400, "message belongs to another room");
            }
            message.addProperty("messageTimeMS", existing.get("messageTimeMS").getAsLong());
            room.messages.set(room.messages.indexOf(existing), message);
        } else {
            id = newId();
            message.addProperty("_id", id);
            message.addProperty("messageTimeMS", time);
            room.messages.add(message);
        }
        message.addProperty("room", room.info.get("_id").getAsString());
        message.addProperty("sender", sender);
        message.addProperty("updatedAtMS", time);
        if (!message.has("messageType")) {
            message.addProperty("messageType", "text");
        }
        messages.put(id, message);
        server.emit(room.members, "chat message", messageJson(message));
        return messageJson(message);
    }

    private void systemMessage(Room room, String sender, String type, JsonObject extra) {
        JsonObject body = new JsonObject();
        body.addProperty("messageType", type);
        body.add("extra", extra);
        postMessage(room, sender, body);
    }

    private JsonObject invite(Room room, String inviter, String invitee) {
        JsonObject invitation = new JsonObject();
        invitation.addProperty("room", room.info.get("_id").getAsString());
        invitation.addProperty("inviter", inviter);
        invitation.addProperty("invitee", invitee);
        invitation.addProperty("createdTimeMS", now());
        invitations.add(invitation);
        server.emit(Collections.singletonList(invitee), "invitation", invitationJson(invitation));
        return invitation;
    }

    private JsonObject invitationJson(JsonObject stored) {
        JsonObject json = new JsonObject();
        json.addProperty("createdTimeMS", stored.get("createdTimeMS").getAsLong());
        json.add("inviter", memberJson(stored.get("inviter").getAsString()));
        json.add("invitee", memberJson(stored.get("invitee").getAsString()));
        Room room = rooms.get(stored.get("room").getAsString());
        if (room != null) {
            json.add("room", roomJson(room, stored.get("invitee").getAsString()));
        }
        return json;
    }

    private List<JsonObject> invitationsWhere(String roomId, String invitee) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject i : invitations) {
            if ((roomId == null || roomId.equals(i.get("room").getAsString()))
                    && (invitee == null || invitee.equals(i.get("invitee").getAsString()))) {
                found.add(invitationJson(i));
            }
        }
        return found;
    }

    private void addMember(Room room, String client) {
        if (!clients.containsKey(client)) {
            throw new ApiError(404, "client not found: " + client);
        }
        room.quitted.remove(client);
        if (!room.members.contains(client)) {
            room.members.add(client);
            room.joinedAt.put(client, now());
        }
    }

    // ---- endpoints

    private Object signIn(Request r) {
        String id = r.string("id");
        if (id == null || id.isEmpty()) {
            throw new ApiError(400, "Empty clientId");
        }
        if (!clients.containsKey(id)) {
            addClient(id, id, "");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        JsonObject result = new JsonObject();
        result.addProperty("authType", "sandbox");
        result.addProperty("token", token);
        result.addProperty("id", id);
        return result;
    }

    private void checkApiKey(Request r) {
        if (apiKey == null || !apiKey.equals(r.raw.headers().get(IMConstant.API_KEY))) {
            throw new ApiError(401, "Invalid API key");
        }
    }

    private Object createClient(Request r) {
        checkApiKey(r);
        String id = r.string("_id");
        if (id == null || id.isEmpty()) {
            id = newId();
        }
        JsonObject client = clients.get(id);
        if (client == null) {
            addClient(id, r.string("nickname"), UUID.randomUUID().toString());
            client = clients.get(id);
        }
        for (String key : new String[]{"nickname", "avatarUrl", "description"}) {
            if (r.string(key) != null) {
                client.addProperty(key, r.string(key));
            }
        }
        return clientJson(id);
    }

    private Object bindToken(Request r) {
        checkApiKey(r);
        String id = r.var("uid");
        clientJson(id);
        String token = r.string("token");
        tokens.put(token, id);
        JsonObject result = new JsonObject();
        result.addProperty("client", id);
        result.addProperty("token", token);
        return result;
    }

    private Object updateMe(Request r) {
        JsonObject client = clients.get(r.user);
        for (String key : new String[]{"nickname", "avatarUrl", "description", "publicKey"}) {
            if (r.string(key) != null) {
                client.addProperty(key, r.string(key));
            }
        }
        return clientJson(r.user);
    }

    private Object subscribe(Request r) {
        String deviceId = r.string("deviceId");
        if (deviceId == null || r.string("token") == null) {
            throw new ApiError(400, "token and deviceId are required");
        }
        subscriptions.computeIfAbsent(r.user, k -> new HashMap<>()).put(deviceId, r.json());
        return new JsonObject();
    }

    private Object unsubscribe(Request r) {
        Map<String, JsonObject> devices = subscriptions.get(r.user);
        if (devices != null) {
            devices.remove(r.string("deviceId"));
        }
        return new JsonObject();
    }

    /** Folder entries first, then "folders-meta", the order the SDK's PrefHelper reads them in. */
    private Object myPref(Request r) {
        JsonArray result = new JsonArray();
        Map<String, JsonElement> mine = prefs.getOrDefault(r.user, Collections.emptyMap());
        for (Map.Entry<String, JsonElement> e : mine.entrySet()) {
            if (!e.getKey().equals("folders-meta")) {
                result.add(pref(e.getKey(), e.getValue()));
            }
        }
        if (mine.containsKey("folders-meta")) {
            result.add(pref("folders-meta", mine.get("folders-meta")));
        }
        return result;
    }

    private static JsonObject pref(String key, JsonElement data) {
        JsonObject pref = new JsonObject();
        pref.addProperty("key", key);
        pref.add("data", data);
        return pref;
    }

    private Object setPref(Request r, String key) {
        prefs.computeIfAbsent(r.user, k -> new LinkedHashMap<>()).put(key, r.body);
        server.emit(Collections.singletonList(r.user), "myPrefChange", pref(key, r.body));
        return new JsonObject();
    }

    private Object mute(Request r, boolean mute) {
        room(r.var("room"));
        JsonArray list = clients.get(r.user).getAsJsonArray("mute");
        JsonArray updated = new JsonArray();
        for (JsonElement e : list) {
            if (!e.getAsString().equals(r.var("room"))) {
                updated.add(e);
            }
        }
        if (mute) {
            updated.add(r.var("room"));
        }
        clients.get(r.user).add("mute", updated);
        return clientJson(r.user);
    }

    private Object recentMessages(Request r) {
        List<JsonObject> all = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.members.contains(r.user)) {
                all.addAll(room.messages);
            }
        }
        all.sort((a, b) -> Long.compare(b.get("messageTimeMS").getAsLong(), a.get("messageTimeMS").getAsLong()));
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject m : page(all, 0, r.intParam("limit"))) {
            data.add(messageJson(m));
        }
        return list(data);
    }

    private Object upload(Request r) {
        HttpPostRequestDecoder decoder = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), r.raw);
        try {
            JsonObject extra = new JsonObject();
            FileUpload upload = null;
            for (InterfaceHttpData data : decoder.getBodyHttpDatas()) {
                if (data instanceof FileUpload) {
                    upload = (FileUpload) data;
                } else if (data instanceof Attribute && data.getName().equals("extra")) {
                    extra = JsonParser.parseString(((Attribute) data).getValue()).getAsJsonObject();
                }
            }
            if (upload == null) {
                throw new ApiError(400, "no file part");
            }
            if (extra.has("room")) {
                member(withRoom(r, extra.get("room").getAsString()));
            }
            String id = newId();
            byte[] bytes = upload.get();
            JsonObject file = new JsonObject();
            file.addProperty("_id", id);
            file.addProperty("length", bytes.length);
            file.addProperty("chunkSize", 261120);
            file.addProperty("uploadDateMS", now());
            file.addProperty("mimetype", upload.getContentType());
            file.addProperty("bucketName", r.var("bucket"));
            file.addProperty("client", r.user);
            file.addProperty("filename", upload.getFilename());
            file.add("extra", extra);
            files.put(id, file);
            fileData.put(id, bytes);
            return file;
        } catch (java.io.IOException e) {
            throw new ApiError(400, e.getMessage());
        } finally {
            decoder.destroy();
        }
    }

    private static Request withRoom(Request r, String roomId) {
        r.vars.put("room", roomId);
        return r;
    }

    /** q is a keyword matched against file names; files of rooms the caller is not in are left out. */
    private Object searchFiles(Request r) {
        String q = r.param("q") == null ? "" : r.param("q").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject file : files.values()) {
            JsonObject extra = file.getAsJsonObject("extra");
            Room room = extra.has("room") ? rooms.get(extra.get("room").getAsString()) : null;
            boolean visible = room == null ? file.get("client").getAsString().equals(r.user) : room.members.contains(r.user);
            if (visible && file.get("bucketName").getAsString().equals(r.var("bucket"))
                    && file.get("filename").getAsString().toLowerCase().contains(q)) {
                found.add(file.deepCopy());
            }
        }
        return list(found);
    }

    private Object createRoom(Request r, boolean join) {
        JsonObject body = r.json();
        String id = r.string("_id");
        if (id != null && rooms.containsKey(id)) {
            Room existing = rooms.get(id);
            if (!existing.members.contains(r.user) && !existing.quitted.contains(r.user)) {
                throw new ApiError(409, "room exists");
            }
            addMember(existing, r.user);
            return roomJson(existing, r.user);
        }
        Room room = new Room();
        room.info = new JsonObject();
        room.info.addProperty("_id", id == null || id.isEmpty() ? newId() : id);
        for (String key : new String[]{"name", "cover", "description"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                room.info.addProperty(key, body.get(key).getAsString());
            }
        }
        room.info.addProperty("roomType", body.has("roomType") ? body.get("roomType").getAsString() : "group");
        room.info.addProperty("createdTimeMS", now());
        room.info.addProperty("encrypted", false);
        rooms.put(room.info.get("_id").getAsString(), room);
        addMember(room, r.user);
        room.roles.put(r.user, "admin");
        if (join) {
            for (String invitee : strings(body.get("invitee"))) {
                if (r.flag("invitationRequired")) {
                    invite(room, r.user, invitee);
                } else {
                    addMember(room, invitee);
                }
            }
        }
        emitRoom(room);
        return roomJson(room, r.user);
    }

    private Object listRooms(Request r) {
        List<Room> mine = new ArrayList<>();
        String q = r.param("q");
        for (Room room : rooms.values()) {
            if (room.members.contains(r.user) && (q == null || matchesQuery(room, q))) {
                mine.add(room);
            }
        }
        mine.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        List<JsonObject> data = new ArrayList<>();
        for (Room room : page(mine, r.intParam("skip"), r.intParam("limit"))) {
            data.add(roomJson(room, r.user));
        }
        return list(data);
    }

    /** A search query is a JSON object of room fields to equal; a "keyword" field matches the name. */
    private boolean matchesQuery(Room room, String q) {
        JsonObject query = JsonParser.parseString(q.isEmpty() ? "{}" : q).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : query.entrySet()) {
            if (e.getKey().equals("keyword")) {
                String name = room.info.has("name") ? room.info.get("name").getAsString().toLowerCase() : "";
                if (!name.contains(e.getValue().getAsString().toLowerCase())) {
                    return false;
                }
            } else if (e.getKey().equals("members")) {
                if (!room.members.contains(e.getValue().getAsString())) {
                    return false;
                }
            } else if (!e.getValue().equals(room.info.get(e.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private Object listQuittedRooms(Request r) {
        List<JsonObject> data = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.quitted.contains(r.user)) {
                data.add(roomJson(room, r.user));
            }
        }
        return list(page(data, r.intParam("skip"), r.intParam("limit")));
    }

    private Object updateRoom(Request r) {
        Room room = member(r);
        JsonObject body = r.json();
        for (String key : new String[]{"name", "cover", "description", "encrypted"}) {
            if (body.has(key)) {
                room.info.add(key, body.get(key));
            }
        }
        emitRoom(room);
        return roomJson(room, r.user);
    }

    private Object deleteRoom(Request r) {
        Room room = member(r);
        rooms.remove(room.info.get("_id").getAsString());
        for (JsonObject m : room.messages) {
            messages.remove(m.get("_id").getAsString());
        }
        invitations.removeIf(i -> i.get("room").getAsString().equals(r.var("room")));
        return new JsonObject();
    }

    /** Newest first; beforeMessage and afterMessage bound the page by those messages' times. */
    private Object listMessages(Request r) {
        Room room = member(r);
        long before = r.param("beforeMessage") == null || r.param("beforeMessage").isEmpty() ? Long.MAX_VALUE
                : messageTime(r.param("beforeMessage"));
        long after = r.param("afterMessage") == null || r.param("afterMessage").isEmpty() ? Long.MIN_VALUE
                : messageTime(r.param("afterMessage"));
        List<JsonObject> found = new ArrayList<>();
        for (int i = room.messages.size() - 1; i >= 0; i--) {
            long t = room.messages.get(i).get("messageTimeMS").getAsLong();
            if (t < before && t > after) {
                found.add(messageJson(room.messages.get(i)));
            }
        }
        List<JsonObject> data = page(found, 0, r.intParam("limit"));
        JsonObject result = list(data);
        result.addProperty("totalCount", found.size());
        return result;
    }

    private Object sendMessage(Request r) {
        return postMessage(member(r), r.user, r.json());
    }

    void typing(String user, String roomId, String text) {
        JsonObject typing = new JsonObject();
        typing.addProperty("room", roomId);
        typing.addProperty("sender", user);
        typing.addProperty("message", text);
        List<String> others;
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null || !room.members.contains(user)) {
                return;
            }
            others = new ArrayList<>(room.members);
        }
        others.remove(user);
        server.emit(others, "typing", typing);
    }

    private Object updateLastRead(Request r) {
        Room room = member(r);
        String messageId = r.string("message");
        JsonObject message = messageId == null ? null : messages.get(messageId);
        if (message == null || !message.get("room").getAsString().equals(r.var("room"))) {
            throw new ApiError(400, "unknown message: " + messageId);
        }
        if (messageTime(messageId) > messageTime(room.lastRead.get(r.user))) {
            room.lastRead.put(r.user, messageId);
        }
        JsonObject event = new JsonObject();
        event.addProperty("roomID", r.var("room"));
        event.addProperty("memberID", r.user);
        event.addProperty("messageID", room.lastRead.get(r.user));
        server.emit(room.members, "lastRead", event);
        return memberProperty(room, r.user);
    }

    private Object join(Request r) {
        Room room = room(r.var("room"));
        boolean invited = false;
        for (JsonObject i : new ArrayList<>(invitations)) {
            if (i.get("room").getAsString().equals(r.var("room")) && i.get("invitee").getAsString().equals(r.user)) {
                invitations.remove(i);
                invited = true;
            }
        }
        if (!invited && !"public".equals(room.info.get("roomType").getAsString()) && !room.quitted.contains(r.user)) {
            throw new ApiError(403, "not invited");
        }
        addMember(room, r.user);
        if (r.flag("systemMessage")) {
            systemMessage(room, r.user, "joinRoom", new JsonObject());
        }
        emitRoom(room);
        return roomJson(room, r.user);
    }

    private Object addMembers(Request r, List<String> ids) {
        Room room = member(r);
        JsonArray added = new JsonArray();
        for (String id : ids) {
            if (r.flag("invitationRequired")) {
                invite(room, r.user, id);
            } else {
                addMember(room, id);
                added.add(memberJson(id));
            }
        }
        if (r.flag("systemMessage") && added.size() > 0) {
            JsonObject extra = new JsonObject();
            extra.add("members", added);
            systemMessage(room, r.user, added.size() == 1 ? "addMember" : "addMembers", extra);
        }
        emitRoom(room);
        return roomJson(room, r.user);
    }

    private Object deleteMembers(Request r, List<String> ids, boolean notify) {
        Room room = member(r);
        JsonArray removed = new JsonArray();
        for (String id : ids) {
            if (room.members.contains(id)) {
                removed.add(memberJson(id));
            }
        }
        if (notify && removed.size() > 0) {
            JsonObject extra = new JsonObject();
            if (removed.size() == 1) {
                extra.add("member", removed.get(0));
            }
            extra.add("members", removed);
            systemMessage(room, r.user, ids.size() == 1 && ids.get(0).equals(r.user) ? "leaveRoom" : "deleteMember", extra);
        }
        for (String id : ids) {
            if (room.members.remove(id)) {
                room.quitted.add(id);
            }
        }
        emitRoom(room);
        return roomJson(room, r.user);
    }

    private Object updateMemberProperty(Request r) {
        Room room = member(r);
        String member = r.var("member");
        if (!room.members.contains(member)) {
            throw new ApiError(404, "not a member: " + member);
        }
        String property = r.string("property");
        if ("role".equals(property)) {
            room.roles.put(member, r.string("value"));
        } else if ("lastRead".equals(property) && messages.containsKey(r.string("value"))) {
            room.lastRead.put(member, r.string("value"));
        } else {
            throw new ApiError(400, "unknown property: " + property);
        }
        return memberProperty(room, member);
    }

    private Object rejectInvitation(Request r) {
        room(r.var("room"));
        invitations.removeIf(i -> i.get("room").getAsString().equals(r.var("room"))
                && i.get("invitee").getAsString().equals(r.user));
        return list(invitationsWhere(null, r.user));
    }

    private Object cancelInvitations(Request r, List<String> invitees) {
        Room room = member(r);
        for (String invitee : invitees) {
            boolean removed = invitations.removeIf(i -> i.get("room").getAsString().equals(r.var("room"))
                    && i.get("invitee").getAsString().equals(invitee));
            if (removed) {
                JsonObject event = new JsonObject();
                event.addProperty("room", room.info.get("_id").getAsString());
                server.emit(Collections.singletonList(invitee), "cancelInvitation", event);
            }
        }
        return list(invitationsWhere(r.var("room"), null));
    }

    /** Messages of the room older than timeInMS. */
    private Object countMessages(Request r) {
        Room room = member(r);
        long time = Long.parseLong(r.param("timeInMS"));
        int count = 0;
        for (JsonObject m : room.messages) {
            if (m.get("messageTimeMS").getAsLong() < time) {
                count++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        return result;
    }

    private Object updateRoomPref(Request r) {
        Room room = withRoomMember(r, r.var("roomId"));
        JsonObject pref = room.prefs.computeIfAbsent(r.user, k -> new JsonObject());
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            pref.add(e.getKey(), e.getValue());
        }
        JsonObject event = pref.deepCopy();
        event.addProperty("room", r.var("roomId"));
        server.emit(Collections.singletonList(r.user), "roomPref", event);
        return pref.deepCopy();
    }

    private Room withRoomMember(Request r, String roomId) {
        return member(withRoom(r, roomId));
    }

    private Object createRtcSession(Request r) {
        Room room = withRoomMember(r, r.string("room"));
        JsonObject session = new JsonObject();
        String id = newId();
        long time = now();
        session.addProperty("_id", id);
        session.addProperty("room", room.info.get("_id").getAsString());
        session.addProperty("initiator", r.user);
        session.addProperty("status", "created");
        session.addProperty("createdAtMS", time);
        session.addProperty("updatedAtMS", time);
        session.add("memberStatus", new JsonObject());
        rtcSessions.put(id, session);
        JsonObject call = new JsonObject();
        call.addProperty("rtcSession", id);
        JsonObject message = postMessage(room, r.user, messageOf("call", call));
        session.addProperty("message", message.get("_id").getAsString());
        return session.deepCopy();
    }

    private static JsonObject messageOf(String type, JsonObject fields) {
        JsonObject body = fields.deepCopy();
        body.addProperty("messageType", type);
        return body;
    }

    private JsonObject rtcSession(String id) {
        JsonObject session = rtcSessions.get(id);
        if (session == null) {
            throw new ApiError(404, "session not found: " + id);
        }
        return session;
    }

    /** Records the caller's state in the session and tells the other members with an rtc_* event. */
    private Object rtcStatus(Request r, String type) {
        JsonObject session = rtcSession(r.var("id"));
        Room room = withRoomMember(r, session.get("room").getAsString());
        long time = now();
        session.addProperty("updatedAtMS", time);
        if (type != null) {
            session.getAsJsonObject("memberStatus").add(r.user, new JsonObject());
            if (type.equals("ready") && !session.has("startedAtMS")) {
                session.addProperty("startedAtMS", time);
            }
            if (type.equals("end")) {
                session.addProperty("endedAtMS", time);
                long started = session.has("startedAtMS") ? session.get("startedAtMS").getAsLong() : time;
                session.addProperty("durationMS", time - started);
            }
            session.addProperty("status", type);
            JsonObject event = new JsonObject();
            event.addProperty("type", type);
            event.addProperty("from", r.user);
            event.addProperty("session", r.var("id"));
            List<String> others = new ArrayList<>(room.members);
            others.remove(r.user);
            server.emit(others, type.equals("ready") ? "rtc_ready" : "rtc_" + type, event);
        }
        return session.deepCopy();
    }

    /** Offer, answer and candidate go to the member named in "to", marked with their type and sender. */
    private Object relayRtc(Request r, String type) {
        JsonObject event = r.json().deepCopy();
        String to = event.has("to") ? event.get("to").getAsString() : null;
        if (to == null || !clients.containsKey(to)) {
            throw new ApiError(400, "unknown recipient: " + to);
        }
        event.addProperty("type", type);
        event.addProperty("from", r.user);
        server.emit(Collections.singletonList(to), type, event);
        return new JsonObject();
    }
}
