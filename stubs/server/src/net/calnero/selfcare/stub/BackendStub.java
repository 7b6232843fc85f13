/*
 * BackendStub: the stand-in for the operator's self-care backend, for running the app on this
 * machine. It is not the operator's server and knows nothing of it beyond what the app sends and
 * reads. A small HTTP server on 127.0.0.1 (com.sun.net.httpserver + Gson) that keeps its state in
 * memory (State) and seeds subscribers, params and catalogue content from one data file,
 * stubs/server/catalogue.json (or the file named by the system property selfcare.catalogue).
 *
 * Routes are keyed by the path without its leading "/" and without an "InterfaceV2/" prefix, e.g.
 * "login.json", "GnNotificationManager/v1/user/register", "ContentManager2/v1/fetchHomePage".
 * Business errors are HTTP 200 with a code other than 2000 and a msg, as the app expects.
 *
 * Test hooks, loopback only: GET /stub/otp?msisdn=&type=, GET /stub/state?msisdn= (with the
 * video playlist) and POST /stub/params?KEY=VALUE (sets catalogue params, e.g. ANDROID_APP_VERSION).
 * GET /stub/payment?msisdn=&amount= (adds a payment to the number's history only).
 * POST /stub/notify {msisdn, title, message, bigPictureUrl, targetAction, targetActionData} sends a
 * message to a number (State.notify) and returns it.
 * Static pages (chat, payment) are served from stubs/server/pages under /pages/, and files the app
 * uploaded (State.uploads, profile photos) from memory under the same path.
 */
package net.calnero.selfcare.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendStub {

    /** One endpoint: computes the reply from the request and the state. */
    interface Handler { JsonObject handle(Req r); }

    /** A business error; the dispatcher turns it into error(code, msg) with HTTP 200. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** A parsed request: JSON body (empty for GET or multipart), headers, query and raw bytes. */
    static final class Req {
        final String method, path, contentType, baseUrl;
        final JsonObject body;
        final Headers headers;
        final Map<String, String> query;
        final byte[] raw;

        Req(String method, String path, Headers headers, Map<String, String> query, byte[] raw, JsonObject body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.query = query;
            this.raw = raw;
            this.body = body;
            this.contentType = headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type");
            String host = headers.getFirst("Host");
            this.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + port);
        }

        /** The first non-empty value among these body keys, then query keys; null if none. */
        String str(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) {
                    String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    if (!v.isEmpty()) return v;
                }
            }
            for (String k : keys) {
                String v = query.get(k);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        String header(String name) { String v = headers.getFirst(name); return v == null || v.isEmpty() ? null : v; }

        String token() {
            String t = str("token", "accessToken", "access_token");
            return t != null ? t : header("access_token");
        }

        /** userid from body (userid/uid/userId), or null when absent or not a number. */
        Integer userid() {
            String v = str("userid", "uid", "userId");
            try {
                return v == null ? null : Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        String txnid() { String t = str("txnid"); return t == null ? "" : t; }

        /** An absolute URL on this server for a path starting with "/"; other values unchanged. */
        String url(String pathOrUrl) {
            return pathOrUrl != null && pathOrUrl.startsWith("/") ? baseUrl + pathOrUrl : pathOrUrl;
        }
    }

    // ---- reply helpers --------------------------------------------------------------------------

    static JsonObject ok() { return ok("Success"); }
    static JsonObject ok(String msg) { return reply(2000, msg, "SUCCESS"); }
    static JsonObject error(int code, String msg) { return reply(code, msg, "FAILURE"); }

    private static JsonObject reply(int code, String msg, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("status", status);
        return o;
    }

    /** A failure (code 5000) to throw from a handler. */
    static ApiError fail(String msg) { return new ApiError(5000, msg); }
    static ApiError sessionExpired() { return new ApiError(4001, "Session expired"); }
    static String money(double amount) { return String.format(java.util.Locale.ROOT, "%.2f", amount); }

    // ---- server ---------------------------------------------------------------------------------

    private static HttpServer server;
    private static int port;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final State st;
    final Map<String, Handler> routes = new LinkedHashMap<>();

    BackendStub(State st) {
        this.st = st;
        new AuthApi(st).register(routes);
        new HomeApi(st).register(routes);
        new NotifyApi(st).register(routes);
        new ProductApi(st).register(routes);
        new EmailApi(st).register(routes);
        new HistoryApi(st).register(routes);
        new VideoApi(st).register(routes);
        new ProfileApi(st).register(routes);
        new ShareApi(st).register(routes);
        new PaymentApi(st).register(routes);
        new SupportApi(st).register(routes);
    }

    /** Starts the server on 127.0.0.1 (0 = any free port) and returns its port; a second call returns the running port. */
    public static synchronized int start(int wanted) {
        if (server != null) return port;
        try {
            String prop = System.getProperty("selfcare.catalogue");
            File file = new File(prop != null ? prop : "stubs/server/catalogue.json");
            BackendStub stub = new BackendStub(new State(file));
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 0);
            s.createContext("/", stub::serve);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            port = s.getAddress().getPort();
            System.out.println("BackendStub: listening on http://127.0.0.1:" + port + " (catalogue "
                    + file.getAbsolutePath() + ", " + stub.st.subscribers.size() + " subscribers)");
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("BackendStub: cannot start: " + e, e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        // The dispatcher thread of HttpServer is not a daemon, so the JVM stays up.
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            if (path.startsWith("/stub/")) {
                testHook(ex, path, query, parseBody(raw));
                return;
            }
            if (path.startsWith("/pages/")) {
                System.out.println(ex.getRequestMethod() + " " + path);
                staticFile(ex, path.substring("/pages/".length()));
                return;
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = ct != null && ct.startsWith("multipart/") ? new JsonObject() : parseBody(raw);
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders(), query, raw, body);
            String key = routeKey(path);
            Handler h = routes.get(key);
            if (h == null && key.endsWith(".json")) h = routes.get(key.substring(key.lastIndexOf('/') + 1));
            System.out.println(r.method + " " + path + (path.endsWith(".json") ? " " + body.keySet() : "")
                    + (query.isEmpty() ? "" : " " + query));
            if (h == null) {
                System.out.println("  -> 404 no such endpoint");
                send(ex, 404, "application/json", GSON.toJson(error(404, "No such endpoint: " + path)));
                return;
            }
            JsonObject reply;
            synchronized (st) {
                try {
                    reply = h.handle(r);
                } catch (ApiError e) {
                    reply = error(e.code, e.getMessage());
                }
            }
            if (!reply.has("txnid")) reply.addProperty("txnid", r.txnid());
            reply = absolute(reply, r).getAsJsonObject();
            System.out.println("  -> " + reply.get("code") + " " + reply.get("msg"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "application/json", GSON.toJson(error(500, "Stub error: " + t)));
        }
    }

    /** Catalogue paths on this server ("/pages/...") become absolute URLs in every reply. */
    static JsonElement absolute(JsonElement e, Req r) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolute(x.getValue(), r));
            return o;
        }
        if (e.isJsonArray()) {
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, r));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/pages/")) {
            return new com.google.gson.JsonPrimitive(r.url(e.getAsString()));
        }
        return e;
    }

    static String routeKey(String path) {
        String k = path.startsWith("/") ? path.substring(1) : path;
        return k.startsWith("InterfaceV2/") ? k.substring("InterfaceV2/".length()) : k;
    }

    /**
     * /stub/otp and /stub/state let a run on this machine read the OTP and a subscriber's state;
     * /stub/params sets params; /stub/payment records a payment; /stub/notify sends a message to a
     * number (its fields in the query or the JSON body).
     */
    private void testHook(HttpExchange ex, String path, Map<String, String> q, JsonObject b) throws IOException {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) q.putIfAbsent(e.getKey(), e.getValue().getAsString());
        if (!ex.getRemoteAddress().getAddress().isLoopbackAddress()) {
            send(ex, 403, "text/plain", "loopback only");
            return;
        }
        String m = State.msisdn(q.get("msisdn"));
        JsonObject o = null;
        synchronized (st) {
            if (path.equals("/stub/otp") && m != null) {
                String code = st.peekOtp(m, q.containsKey("type") ? q.get("type") : "login");
                if (code != null) {
                    o = new JsonObject();
                    o.addProperty("otp", code);
                }
            } else if (path.equals("/stub/notify") && st.user(m) != null && q.containsKey("title") && q.containsKey("message")) {
                o = st.notify(m, q.get("title"), q.get("message"), q.get("bigPictureUrl"),
                        Integer.parseInt(q.getOrDefault("targetAction", "0")), q.get("targetActionData"));
            } else if (path.equals("/stub/params")) {
                st.params.putAll(q);
                o = GSON.toJsonTree(st.params).getAsJsonObject();
            } else if (path.equals("/stub/payment") && st.subscriber(m) != null && q.get("amount") != null) {
                o = GSON.toJsonTree(st.recordPayment(m, Double.parseDouble(q.get("amount")))).getAsJsonObject();
            } else if (path.equals("/stub/state") && st.subscriber(m) != null) {
                o = GSON.toJsonTree(st.subscriber(m)).getAsJsonObject();
                java.util.List<State.Order> orders = new java.util.ArrayList<>(State.listOf(st.orders, m));
                java.util.Collections.reverse(orders);
                o.add("orders", GSON.toJsonTree(orders));
                State.AppUser u = st.user(m);
                if (u != null) {
                    o.addProperty("userid", u.userid);
                    o.addProperty("registered", u.registered);
                    o.addProperty("passwordSet", u.passwordSet);
                    o.addProperty("emailSet", u.emailSet);
                    o.addProperty("email", u.email);
                    o.add("linked", GSON.toJsonTree(st.linked(u.userid)));
                    if (st.playlists.containsKey(m)) o.add("playlist", GSON.toJsonTree(st.playlists.get(m).values()));
                }
            }
        }
        System.out.println(ex.getRequestMethod() + " " + path + " " + q + " -> " + (o == null ? 404 : 200));
        if (o == null) send(ex, 404, "application/json", "{\"error\":\"not found\"}");
        else send(ex, 200, "application/json", GSON.toJson(o));
    }

    private void staticFile(HttpExchange ex, String name) throws IOException {
        File dir = new File(st.catalogueFile.getAbsoluteFile().getParentFile(), "pages");
        File f = new File(dir, name);
        byte[] upload;
        synchronized (st) { upload = st.uploads.get(name); }
        if (upload == null && (name.contains("..") || !f.isFile())) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String type = name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".svg") ? "image/svg+xml"
                : name.endsWith(".js") ? "application/javascript" : name.endsWith(".css") ? "text/css"
                : "application/octet-stream";
        send(ex, 200, type, upload != null ? upload : Files.readAllBytes(f.toPath()));
    }

    // ---- plumbing -------------------------------------------------------------------------------

    private static JsonObject parseBody(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            System.out.println("  (body is not JSON: " + e.getMessage() + ")");
            return new JsonObject();
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            try {
                q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException { send(ex, status, type, text.getBytes(StandardCharsets.UTF_8)); }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
