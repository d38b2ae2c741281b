/*
 * A replacement of the speed-trap engine's licence server (the app.license SDK's backend, whose address
 * the code does not name). It keeps every request it is sent in memory and refuses each one: licence
 * checks and GPS-trace uploads alike get 403, so no licence is ever granted.
 */
package stubserver.license;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LicenseServer {
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    private static final byte[] REFUSAL =
            "{\"code\":403,\"message\":\"license refused\"}".getBytes(StandardCharsets.UTF_8);

    private final HttpServer server;
    private final List<Request> requests = new ArrayList<>();

    public LicenseServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::refuse);
    }

    public LicenseServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to set as the system property app.license.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    private void refuse(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (this) {
            requests.add(new Request(exchange.getRequestURI().getPath(), body));
            notifyAll();
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(403, REFUSAL.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(REFUSAL);
        }
    }

    /** Waits until at least count requests have arrived, or the timeout passes. */
    public synchronized List<Request> awaitRequests(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (requests.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return new ArrayList<>(requests);
    }
}
