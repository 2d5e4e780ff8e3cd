/*
 * Stand-in server (not the real services): answers for the app's backend (api.example,
 * backend.example, api-host.example), its mirrors (api-one/api-two/api-three.example), the house-ad
 * host (ads.example), the ip service (ip-api.com) and the connection-check URL (check.example),
 * all from the data file stubs/server/data.json. HTTP on 127.0.0.1:80 and HTTPS on 127.0.0.1:443
 * (certificate stubs/server/standin.p12, trusted through stubs/server/truststore.p12); the host
 * names reach it through -Djdk.net.hosts.file=stubs/hosts. Routing is by path only.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<String> FAILED = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> SUCCESS_LOGS = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> SERVER_ASKS = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> PLAIN_PATHS = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> FAIL_LOGS = Collections.synchronizedList(new ArrayList<>());
    private static final AtomicInteger NEXT_SERVER = new AtomicInteger();
    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService executor;
    private static JsonObject data;

    public static void main(String[] args) {
        start();
        System.out.println("stand-in server listening on 127.0.0.1:80 and 127.0.0.1:443");
    }

    public static synchronized void start() {
        if (http != null) return;
        try {
            Path dataFile = Paths.get(System.getProperty("standin.data", "stubs/server/data.json"));
            data = GSON.fromJson(Files.readString(dataFile), JsonObject.class);
            char[] pass = "standin".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(dataFile.resolveSibling("standin.p12").toFile())) {
                keyStore.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            executor = Executors.newFixedThreadPool(4);
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            for (HttpServer s : new HttpServer[]{http, https}) {
                s.createContext("/", StandInServer::handle);
                s.setExecutor(executor);
                s.start();
            }
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
        https = null;
        executor = null;
    }

    public static List<String> failedServerIds() {
        return copy(FAILED);
    }

    public static List<String> successLogs() {
        return copy(SUCCESS_LOGS);
    }

    /** Paths of the GetServer asks, in order. */
    public static List<String> serverAsks() {
        return copy(SERVER_ASKS);
    }

    /** Paths asked for over plain HTTP, in order. */
    public static List<String> plainPaths() {
        return copy(PLAIN_PATHS);
    }

    /** Bodies of the FailedServer logs, in order. */
    public static List<String> failLogs() {
        return copy(FAIL_LOGS);
    }

    private static List<String> copy(List<String> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    public static void reset() {
        PLAIN_PATHS.clear();
        FAIL_LOGS.clear();
        FAILED.clear();
        SUCCESS_LOGS.clear();
        SERVER_ASKS.clear();
        NEXT_SERVER.set(0);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String[] seg = path.split("/", -1);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean get = method.equals("GET");
            boolean post = method.equals("POST");
            if (!(ex instanceof HttpsExchange)) PLAIN_PATHS.add(path);
            if (get && path.startsWith("/api/getgeneralapp/") && seg.length == 6) {
                reply(ex, general(null));
            } else if (post && path.equals("/api/FailedServer")) {
                JsonElement id = bodyObject(body).get("ServerId");
                String failedId = id != null && id.isJsonPrimitive() ? id.getAsString() : null;
                if (failedId != null) FAILED.add(failedId);
                FAIL_LOGS.add(body);
                reply(ex, general(failedId));
            } else if (post && path.equals("/api/SuccessServerLog")) {
                bodyObject(body);
                SUCCESS_LOGS.add(body);
                JsonObject ok = new JsonObject();
                ok.addProperty("data", "ok");
                reply(ex, ok);
            } else if (get && path.startsWith("/api/GetServer/") && seg.length == 6) {
                // /api/GetServer/{route}/{isp}/{operator}: the servers in turn, each ask the next
                // one after the first, which getgeneralapp hands out.
                SERVER_ASKS.add(path);
                JsonArray servers = data.getAsJsonArray("servers");
                reply(ex, wrap(servers.get(NEXT_SERVER.incrementAndGet() % servers.size())));
            } else if (get && data.getAsJsonObject("houseAds").has(path)) {
                reply(ex, data.getAsJsonObject("houseAds").getAsJsonObject(path));
            } else if (get && (path.equals("/json/") || path.equals("/json"))) {
                String caller = ex.getRemoteAddress().getAddress().getHostAddress();
                // Answers come from the fixed ipTable, keyed by the caller's address, and a caller
                // missing from that table gets a 404 with no body in this stub. ip-api.com looks
                // the address up itself and answers each request with a JSON object.
                JsonObject entry = data.getAsJsonObject("ipTable").getAsJsonObject(caller);
                if (entry != null) {
                    entry = entry.deepCopy();
                    entry.addProperty("query", caller);
                }
                reply(ex, entry);
            } else if (get && path.equals("/generate_204")) {
                ex.sendResponseHeaders(204, -1);
            } else {
                reply(ex, null);
            }
        } catch (RuntimeException e) {
            // a body that is not a JSON object
            ex.sendResponseHeaders(400, -1);
        } finally {
            ex.close();
        }
    }

    /**
     * The getgeneralapp shape: the first server and ad server not recorded as failed. After a
     * failure of failedId, null (404) when none of failedId's kind is left; the other kind falls
     * back to its first entry.
     */
    private static JsonObject general(String failedId) {
        JsonArray servers = data.getAsJsonArray("servers");
        JsonArray adServers = data.getAsJsonArray("adServers");
        JsonObject server = pick(servers);
        JsonObject adServer = pick(adServers);
        boolean adKind = false;
        for (JsonElement e : adServers) adKind |= e.getAsJsonObject().get("id").getAsString().equals(failedId);
        if (adKind ? adServer == null : server == null) return null;
        if (server == null) server = servers.get(0).getAsJsonObject();
        if (adServer == null) adServer = adServers.get(0).getAsJsonObject();
        JsonObject inner = new JsonObject();
        inner.add("serverDTO", server);
        inner.add("appSettingDTO", data.get("appSetting"));
        inner.add("serverAdDTO", adServer);
        return wrap(inner);
    }

    /** First entry whose id is not recorded as failed. */
    private static JsonObject pick(JsonArray list) {
        Set<String> failed = Set.copyOf(failedServerIds());
        for (JsonElement e : list) {
            String id = e.getAsJsonObject().get("id").getAsString();
            if (!failed.contains(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject bodyObject(String body) {
        JsonObject o = GSON.fromJson(body, JsonObject.class);
        if (o == null) throw new IllegalArgumentException("empty body");
        return o;
    }

    private static JsonObject wrap(JsonElement inner) {
        JsonObject o = new JsonObject();
        o.add("data", inner);
        return o;
    }

    private static void reply(HttpExchange ex, JsonObject json) throws IOException {
        if (json == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
