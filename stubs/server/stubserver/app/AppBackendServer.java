// A replacement of the app's two HTTP backends, run in-process on 127.0.0.1: the app API (AppApiManager's base
// ".../api/", the Retrofit interfaces in com.ixronix.luna.data.remote.api) and the ad-event API (S2sEventApi).
// What the app sends is kept in memory and answered from; catalog data comes from seed.json.
package stubserver.app;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.ixronix.luna.data.remote.AppApiManager;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class AppBackendServer {

    /** NONE: no token read; OPTIONAL: a valid token sets the user, anything else is a guest; USER: a valid token needed. */
    public enum Auth { NONE, OPTIONAL, USER }

    /** Answers one call with the envelope's data (null for none), or throws ApiError for the error form. */
    public interface Handler {
        Object handle(Req req) throws ApiError;
    }

    /** One area's endpoints. Add its constructor to AREAS. */
    interface Endpoints {
        void register(AppBackendServer server);
    }

    private static final List<Supplier<Endpoints>> AREAS = List.of(
            AccountEndpoints::new, HubEndpoints::new, AreasEndpoints::new, PaymentEndpoints::new, MemberEndpoints::new,
            ShellEndpoints::new, SocialEndpoints::new, CardEndpoints::new, RewardsEndpoints::new, HomeEndpoints::new,
            TravelEndpoints::new, MarketEndpoints::new, GarageEndpoints::new, WashEndpoints::new);

    static final long ACCESS_TTL_SECONDS = 3600;
    static final long REFRESH_TTL_SECONDS = 30L * 24 * 3600;
    static final long CODE_TTL_MILLIS = 10 * 60_000;
    static final int CODE_TRIES = 5;
    static final String AD_EVENT_PATH = "/10142/s2s/50353";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Set<Integer> blocked = new HashSet<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Code> mobileTokens = new HashMap<>();
    private final Set<String> paidPayments = new HashSet<>();
    private final List<Map<String, String>> adEvents = new ArrayList<>();
    private static AppBackendServer shared;
    private HttpServer api;
    private ServerSocket ad;
    private ExecutorService pool;

    private AppBackendServer() {
        for (Map.Entry<String, JsonElement> table : loadSeed().entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                insert(table.getKey(), row.getAsJsonObject());
            }
        }
        for (Supplier<Endpoints> area : AREAS) {
            area.get().register(this);
        }
    }

    /** Starts both APIs; port 0 picks free ports, else the ad-event API listens on port + 1. */
    public static AppBackendServer start(int port) throws IOException {
        AppBackendServer server = new AppBackendServer();
        InetAddress local = InetAddress.getLoopbackAddress();
        server.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-backend");
            t.setDaemon(true);
            return t;
        });
        server.api = HttpServer.create(new InetSocketAddress(local, port), 0);
        server.api.createContext("/", server::serveApi);
        server.api.setExecutor(server.pool);
        server.api.start();
        // The ad-event calls carry raw JSON ({, }) in the query, which HttpServer rejects as a bad URI,
        // so that API gets a plain socket listener.
        server.ad = new ServerSocket(port == 0 ? 0 : port + 1, 50, local);
        server.pool.execute(server::acceptAdEvents);
        return server;
    }

    /**
     * One server for all tests of this JVM, never stopped, with AppApiManager's two URL settings pointed at it:
     * AppApiManager reads them once, and its instance outlives a test class.
     */
    public static synchronized AppBackendServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        System.setProperty(AppApiManager.API_URL_PROPERTY, shared.baseUrl());
        System.setProperty(AppApiManager.EVENT_URL_PROPERTY, shared.adEventUrl());
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + api.getAddress().getPort() + "/api/";
    }

    public String adEventUrl() {
        return "http://127.0.0.1:" + ad.getLocalPort() + "/";
    }

    public void stop() {
        api.stop(0);
        try {
            ad.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    // ---- test-only calls ----

    /** The SMS or e-mail code last issued to this phone number or address and not used yet, else null. */
    public synchronized String verificationCode(String phoneOrEmail) {
        Code code = codes.get(key(phoneOrEmail));
        return code == null ? null : code.value;
    }

    /** Marks a payment (order number, transaction id or card verification) paid; payments answer unpaid otherwise. */
    public synchronized void setPaymentPaid(String paymentId) {
        paidPayments.add(paymentId);
    }

    synchronized boolean isPaid(String paymentId) {
        return paidPayments.contains(paymentId);
    }

    public synchronized void expireAccessTokens() {
        accessTokens.values().forEach(t -> t.expiresAt = now() - 1);
    }

    public synchronized void expireRefreshTokens() {
        refreshTokens.values().forEach(t -> t.expiresAt = now() - 1);
    }

    /** Lets every SMS and e-mail code not used yet expire. */
    public synchronized void expireCodes() {
        codes.replaceAll((key, code) -> new Code(code.value, now() - 1));
    }

    /** Blocks the account with this mobile number or e-mail address. */
    public synchronized void blockUser(String account) {
        blocked.add(userIdOf(account));
    }

    /** Revokes every access and refresh token of the account with this mobile number or e-mail address. */
    public synchronized void revokeTokens(String account) {
        int userId = userIdOf(account);
        accessTokens.values().stream().filter(t -> t.userId == userId).forEach(t -> t.revoked = true);
        refreshTokens.values().stream().filter(t -> t.userId == userId).forEach(t -> t.revoked = true);
    }

    /** A parking order the lot's gate left unpaid for the account with this mobile number or e-mail address. */
    public synchronized void openParkingOrder(String account) {
        openParkingOrder(account, "Station Square Parking", "ABC-1234", 60);
    }

    /** An unpaid parking order (type PARKING in the user's orders) for a stay at this lot; returns its order number. */
    public synchronized String openParkingOrder(String account, String lotName, String plate, double amount) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", userIdOf(account));
        order.addProperty("title", lotName);
        order.addProperty("type", "PARKING");
        order.addProperty("price", amount);
        order.addProperty("subtotal", amount);
        order.addProperty("payment_type", "CREDIT_CARD");
        order.addProperty("status", "UNPAID");
        insert("orders", order);
        order.addProperty("number", String.format("K%08d", order.get("id").getAsInt()));
        order.addProperty("payment_id", order.get("number").getAsString());
        JsonObject parking = new JsonObject();
        JsonObject car = new JsonObject();
        car.addProperty("license_plate", plate);
        parking.addProperty("order_id", order.get("id").getAsInt());
        parking.addProperty("iparking_lot_name", lotName);
        parking.addProperty("entered_at", order.get("created_at").getAsString());
        parking.addProperty("exited_at", order.get("created_at").getAsString());
        parking.add("user_car", car);
        order.add("parking_order", parking);
        return order.get("number").getAsString();
    }

    /** Every ad event received, as its query parameters (did, dc, hit, ev, content). */
    public synchronized List<Map<String, String>> adEvents() {
        return new ArrayList<>(adEvents);
    }

    /** An account as sign-up leaves it (mobile verified), for tests that start signed up; returns its id. */
    public synchronized int addAccount(String mobile, String password) {
        return newAccount(mobile, null, "NORMAL", password).get("id").getAsInt();
    }

    JsonObject newAccount(String mobile, String email, String signUpType, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("mobile_verify", "Y");
        user.addProperty("email", email);
        user.addProperty("email_verify", "N");
        user.addProperty("sign_up_type", signUpType);
        user.addProperty("gender", "OTHER");
        user.addProperty("status", "1");
        user.addProperty("hasPassword", true);
        user.addProperty("unread_count", 0);
        user.addProperty("wish_list_count", 0);
        user.addProperty("can_cancel_times", 3);
        insert("users", user);
        passwords.put(user.get("id").getAsInt(), password);
        return user;
    }

    /** A copy of a stored row, for tests that check what the app sent. */
    public synchronized JsonObject stored(String table, int id) {
        JsonObject row = table(table).get(id);
        return row == null ? null : row.deepCopy();
    }

    private int userIdOf(String account) {
        JsonObject user = findUser(account);
        if (user == null) {
            throw new IllegalArgumentException("no account " + account);
        }
        return user.get("id").getAsInt();
    }

    // ---- routing ----

    /** Adds an endpoint; path as the Retrofit interface declares it, {name} for a path parameter. */
    public void register(String method, String path, Auth auth, Handler handler) {
        Route route = new Route(method, path.split("/"), auth, handler);
        for (Route other : routes) {
            if (other.method.equals(method) && String.join("/", other.segments).equals(path)) {
                throw new IllegalStateException("registered twice: " + method + " " + path);
            }
        }
        routes.add(route);
    }

    private void serveApi(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject out;
        Raw raw = null;
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (!path.startsWith("/api/")) {
                throw new ApiError(404, "Not found");
            }
            Req req = new Req(exchange.getRequestMethod(), path.substring(5).trim(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestBody().readAllBytes());
            Object data;
            synchronized (this) {
                data = dispatch(req);
            }
            raw = data instanceof Raw ? (Raw) data : null;
            out = raw != null ? null : envelope(200, "success", data);
        } catch (ApiError e) {
            status = e.status;
            out = envelope(e.status, e.getMessage(), e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, "Server error", null);
        }
        byte[] body = raw != null ? raw.body : gson.toJson(out).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw != null ? raw.contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Object dispatch(Req req) throws ApiError {
        String[] segments = req.path.split("/");
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route route : routes) {
            Map<String, String> params = route.match(req.method, segments);
            if (params != null && (best == null || params.size() < bestParams.size())) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) {
            throw new ApiError(404, "Not found");
        }
        req.params.putAll(bestParams);
        if (best.auth != Auth.NONE) {
            req.user = authenticate(req.token, best.auth == Auth.USER);
        }
        return best.handler.handle(req);
    }

    private JsonObject envelope(int status, String message, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        out.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        return out;
    }

    // ---- sessions ----

    private JsonObject authenticate(String token, boolean required) throws ApiError {
        Token t = token == null ? null : accessTokens.get(token);
        ApiError error = null;
        if (t == null) {
            error = new ApiError(401, "Token invalid");
        } else if (t.revoked) {
            error = new ApiError(401, "Access token has been revoked");
        } else if (now() >= t.expiresAt) {
            error = new ApiError(401, "Access token expired");
        } else if (blocked.contains(t.userId)) {
            error = new ApiError(403, "User has been blocked");
        }
        if (error == null) {
            return table("users").get(t.userId);
        }
        if (required) {
            throw error;
        }
        return null;
    }

    /** New access and refresh tokens, in the TokenData form of RefreshTokenResponse. */
    JsonObject issueTokens(int userId) {
        String refresh = newToken();
        refreshTokens.put(refresh, new Token(userId, now() + REFRESH_TTL_SECONDS * 1000, null));
        return issueAccess(userId, refresh);
    }

    private JsonObject issueAccess(int userId, String refresh) {
        String access = newToken();
        Token token = new Token(userId, now() + ACCESS_TTL_SECONDS * 1000, refresh);
        accessTokens.put(access, token);
        JsonObject data = new JsonObject();
        data.addProperty("token_type", "Bearer");
        data.addProperty("access_token", access);
        data.addProperty("refresh_token", refresh);
        data.addProperty("expires_in", ACCESS_TTL_SECONDS);
        data.addProperty("end_at", token.expiresAt / 1000);
        return data;
    }

    /** A new access token for a refresh token; the refresh token stays valid until it expires. */
    JsonObject refresh(String refresh) throws ApiError {
        Token t = refresh == null ? null : refreshTokens.get(refresh);
        if (t == null) {
            throw new ApiError(401, "Token invalid");
        }
        if (t.revoked) {
            throw new ApiError(401, "Access token has been revoked");
        }
        if (now() >= t.expiresAt) {
            throw new ApiError(401, "refresh token has expired");
        }
        if (blocked.contains(t.userId)) {
            throw new ApiError(403, "User has been blocked");
        }
        return issueAccess(t.userId, refresh);
    }

    /** Ends the session of this access token: it, its refresh token and the other access tokens of that refresh token. */
    void endSession(String access) {
        Token t = accessTokens.get(access);
        if (t == null) {
            return;
        }
        t.revoked = true;
        if (t.refresh != null) {
            refreshTokens.get(t.refresh).revoked = true;
            accessTokens.values().stream().filter(o -> t.refresh.equals(o.refresh)).forEach(o -> o.revoked = true);
        }
    }

    // ---- verification codes and mobile tokens ----

    String issueCode(String phoneOrEmail) {
        String value = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key(phoneOrEmail), new Code(value, now() + CODE_TTL_MILLIS));
        return value;
    }

    /** Checks and uses up the code issued to phoneOrEmail. */
    void checkCode(String phoneOrEmail, String value) throws ApiError {
        checkCode(phoneOrEmail, value, "verify code time expired");
    }

    /** As checkCode, answering an expired code with expiredMessage (its caller's words for it). */
    void checkCode(String phoneOrEmail, String value, String expiredMessage) throws ApiError {
        Code code = codes.get(key(phoneOrEmail));
        if (code == null) {
            throw new ApiError(400, "verify code error");
        }
        if (code.failures >= CODE_TRIES) {
            throw new ApiError(400, "verify code error limit reached");
        }
        if (now() > code.expiresAt) {
            throw new ApiError(400, expiredMessage);
        }
        if (!code.value.equals(value)) {
            code.failures++;
            throw new ApiError(400, "verify code error");
        }
        codes.remove(key(phoneOrEmail));
    }

    /** The address whose pending e-mail code has this value, else null. */
    String emailWithCode(String value) {
        return codes.entrySet().stream().filter(e -> e.getKey().contains("@") && e.getValue().value.equals(value))
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** A token that proves phoneOrEmail was verified, good for 30 minutes. */
    String mobileToken(String phoneOrEmail) {
        String token = newToken();
        mobileTokens.put(token, new Code(key(phoneOrEmail), now() + 3 * CODE_TTL_MILLIS));
        return token;
    }

    /** The phone number or address a mobile token proves. */
    String mobileOfToken(String token) throws ApiError {
        Code t = token == null ? null : mobileTokens.get(token);
        if (t == null || now() > t.expiresAt) {
            throw new ApiError(400, "mobile token invalid");
        }
        return t.value;
    }

    void useMobileToken(String token) {
        mobileTokens.remove(token);
    }

    private static String key(String phoneOrEmail) {
        return phoneOrEmail == null ? "" : phoneOrEmail.trim().toLowerCase();
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---- stored data ----

    Map<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Stores a row; it keeps its id if it has one, else gets the next; created_at/updated_at are filled in. */
    JsonObject insert(String tableName, JsonObject row) {
        int id = row.has("id") ? row.get("id").getAsInt() : lastIds.getOrDefault(tableName, 0) + 1;
        lastIds.merge(tableName, id, Math::max);
        row.addProperty("id", id);
        if (!row.has("created_at")) {
            row.addProperty("created_at", nowText());
        }
        if (!row.has("updated_at")) {
            row.addProperty("updated_at", row.get("created_at").getAsString());
        }
        table(tableName).put(id, row);
        return row;
    }

    List<JsonObject> rows(String tableName, Predicate<JsonObject> where) {
        return table(tableName).values().stream().filter(where).collect(Collectors.toList());
    }

    /** The account whose mobile number or e-mail address this is. */
    JsonObject findUser(String account) {
        String k = key(account);
        return k.isEmpty() ? null : rows("users", u -> k.equals(key(str(u, "mobile"))) || k.equals(key(str(u, "email"))))
                .stream().findFirst().orElse(null);
    }

    /** A page of rows in the paginator form (current_page, last_page, per_page, total, data). */
    static JsonObject page(List<JsonObject> rows, int page, int perPage) {
        JsonObject out = new JsonObject();
        JsonArray data = new JsonArray();
        int from = Math.max(page - 1, 0) * perPage;
        rows.stream().skip(from).limit(perPage).forEach(data::add);
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (rows.size() + perPage - 1) / perPage));
        out.addProperty("per_page", perPage);
        out.addProperty("total", rows.size());
        out.add("data", data);
        return out;
    }

    /** {"data": value}, the inner form most of the app's response models have. */
    static JsonObject wrap(Object value) {
        JsonObject out = new JsonObject();
        out.add("data", value == null ? JsonNull.INSTANCE : new Gson().toJsonTree(value));
        return out;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String nowText() {
        return LocalDateTime.now().format(TIME);
    }

    /** Whether now lies between the two date or date-time fields (a missing field is open). */
    static boolean current(JsonObject row, String fromField, String toField) {
        String now = nowText(), from = str(row, fromField), to = str(row, toField);
        return (from == null || from.compareTo(now.substring(0, Math.min(from.length(), now.length()))) <= 0)
                && (to == null || to.compareTo(now.substring(0, Math.min(to.length(), now.length()))) >= 0);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = AppBackendServer.class.getResourceAsStream("seed.json") != null
                ? AppBackendServer.class.getResourceAsStream("seed.json")
                : Files.newInputStream(Path.of(System.getProperty("stubserver.app.seed", "stubs/server/stubserver/app/seed.json")))) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    // ---- ad-event API ----

    private void acceptAdEvents() {
        while (!ad.isClosed()) {
            try {
                Socket socket = ad.accept();
                pool.execute(() -> serveAdEvent(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveAdEvent(Socket socket) {
        try (socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), ISO_8859_1));
            String requestLine = reader.readLine();
            for (String header = requestLine; header != null && !header.isEmpty(); header = reader.readLine()) {
                // headers are not needed
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            boolean known = parts.length == 3 && parts[0].equals("GET") && parts[1].split("\\?")[0].equals(AD_EVENT_PATH);
            if (known) {
                Map<String, String> event = new LinkedHashMap<>();
                int q = parts[1].indexOf('?');
                for (String pair : q < 0 ? new String[0] : parts[1].substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    event.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
                synchronized (this) {
                    adEvents.add(event);
                }
            }
            byte[] body = (known ? "{\"code\":200,\"message\":\"ok\"}" : "{\"code\":404,\"message\":\"Not found\"}").getBytes(UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 " + (known ? "200 OK" : "404 Not Found") + "\r\nContent-Type: application/json"
                    + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException ignored) {
        }
    }

    /** Percent-decoding only: a '+' in an encoded value stays a '+'. */
    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), UTF_8);
    }

    // ---- types ----

    /** The error form: HTTP status and the message the app matches. */
    public static final class ApiError extends Exception {
        final int status;
        final Object data;

        public ApiError(int status, String message) {
            this(status, message, null);
        }

        /** An answer whose message the app matches, with data (some come with status 200). */
        public ApiError(int status, String message, Object data) {
            super(message);
            this.status = status;
            this.data = data;
        }
    }

    /** A body answered as it is, without the envelope (an order's invoice address, the invoice page). */
    static final class Raw {
        final String contentType;
        final byte[] body;

        Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One call: method, path and query parameters, JSON body and the signed-in user. */
    public static final class Req {
        final String method;
        final String path;
        final String token;
        final byte[] raw;
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<String>> query = new HashMap<>();
        JsonObject user;
        private JsonObject body;

        Req(String method, String path, String rawQuery, String authorization, byte[] raw) {
            this.method = method;
            this.path = path;
            this.raw = raw;
            String auth = authorization == null ? "" : authorization.trim();
            this.token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.computeIfAbsent(decode(eq < 0 ? pair : pair.substring(0, eq)), k -> new ArrayList<>())
                        .add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        public String param(String name) {
            return decode(params.get(name));
        }

        public int intParam(String name) throws ApiError {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found");
            }
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> queries(String name) {
            return query.getOrDefault(name, List.of());
        }

        public Integer intQuery(String name, Integer otherwise) throws ApiError {
            String value = query(name);
            try {
                return value == null || value.isEmpty() ? otherwise : Integer.valueOf(value);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "error format");
            }
        }

        public Double doubleQuery(String name) throws ApiError {
            String value = query(name);
            try {
                return value == null || value.isEmpty() ? null : Double.valueOf(value);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "error format");
            }
        }

        /** The JSON body (empty object when there is none). */
        public JsonObject body() throws ApiError {
            if (body == null) {
                String text = new String(raw, UTF_8).trim();
                try {
                    body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (JsonParseException | IllegalStateException e) {
                    throw new ApiError(400, "error format");
                }
            }
            return body;
        }

        /** A string field of the body, or null. */
        public String str(String field) throws ApiError {
            return AppBackendServer.str(body(), field);
        }

        public JsonObject user() {
            return user;
        }

        public int userId() {
            return user.get("id").getAsInt();
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Auth auth;
        final Handler handler;

        Route(String method, String[] segments, Auth auth, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.auth = auth;
            this.handler = handler;
        }

        /** Path parameters when method and path match, else null. */
        Map<String, String> match(String m, String[] path) {
            if (!method.equals(m) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private static final class Token {
        final int userId;
        final String refresh;
        long expiresAt;
        boolean revoked;

        Token(int userId, long expiresAt, String refresh) {
            this.userId = userId;
            this.expiresAt = expiresAt;
            this.refresh = refresh;
        }
    }

    private static final class Code {
        final String value;
        final long expiresAt;
        int failures;

        Code(String value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }
}
