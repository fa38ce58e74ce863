// Stand-in for the platform's backend (the REST API of cn/seldenor/lpublic/inter/api/Service.kt).
// A plain JDK HttpServer on 127.0.0.1 keeping an in-memory State loaded from a seed file; every
// answer is computed from the request and that state, in the envelope Results/BaseObserver read.
// Each part registers its paths in its own *Paths class (see register() below).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    /** Seed file used when none is given: system property stub.seed, else this path (from the project root). */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private static Backend running;
    private static int lastPort;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final State state;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    private Backend(int port, String seedPath) throws IOException {
        state = State.load(seedPath);
        register();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** The paths answered; each part adds one line here for its own *Paths class. */
    private void register() {
        PersonPaths.register(this); // before CertPaths: its user/car/{carId} would take user/car/myCarList
        UpdatePaths.register(this); // before LoginPaths: its files/{name} would take the build's download
        LoginPaths.register(this);
        OrderPaths.register(this);
        FilePaths.register(this);
        RidePaths.register(this);
        CertPaths.register(this);
        HalouPaths.register(this);
        IntercityPaths.register(this);
        RentcarPaths.register(this);
        DriverPaths.register(this);
        BaiduPaths.register(this);
    }

    // ---- static API for tests and the start runner (same JVM) ----

    /** Starts the stand-in with the default seed; port 0 takes a free port (see port()). */
    public static synchronized Backend start(int port) {
        return start(port, System.getProperty("stub.seed", DEFAULT_SEED));
    }

    /**
     * Port 0 reuses the port of the previous start in this process when it is free, so clients the
     * app builds once per process (RetrofitCoroutines' cached service) reach the restarted stand-in.
     */
    public static synchronized Backend start(int port, String seedPath) {
        stop();
        try {
            try {
                running = new Backend(port == 0 ? lastPort : port, seedPath);
            } catch (java.net.BindException e) {
                if (port != 0) throw e;
                running = new Backend(0, seedPath);
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start: " + e.getMessage(), e);
        }
        lastPort = running.port();
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** The running instance, or null. */
    public static synchronized Backend get() {
        return running;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for Retrofit (ends with '/'). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public State state() {
        return state;
    }

    /** Requests received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The calls made to one path (as written in Service.kt, e.g. "user/code/{mobile}" matches by pattern). */
    public List<Call> calls(String pattern) {
        List<Call> out = new ArrayList<>();
        for (Call c : calls()) if (c.pattern != null && c.pattern.equals(pattern)) out.add(c);
        return out;
    }

    /** The SMS code last sent to a phone (what the driver would read on the phone), or null. */
    public String smsCode(String mobile) {
        return state.smsCode(mobile);
    }

    /** The x offset, in pixels of the 310 px captcha image, at which a captcha's piece fits. */
    public int captchaX(String token) {
        return state.captchaX(token);
    }

    /** A test buys a month card for the driver with this phone: status 2 for the service type, for some days. */
    public void grantMonthCard(String mobile, int serviceType, int days) {
        state.grantMonthCard(mobile, serviceType, days);
    }

    /** Same, for the first driver of the seed. */
    public void grantMonthCard(int serviceType, int days) {
        state.grantMonthCard(state.firstDriverMobile(), serviceType, days);
    }

    /** A test logs the driver with this phone in without the login screens: the access token the token path would issue. */
    public String tokenFor(String mobile) {
        JsonObject d = state.driverByMobile(mobile);
        if (d == null) throw new IllegalArgumentException("no driver with phone " + mobile);
        return state.issueToken(d).get("access_token").getAsString();
    }

    /** The seed's order with this id (live: the calls change it), or null. */
    public JsonObject order(int orderId) {
        return state.find("orders", "orderId", String.valueOf(orderId));
    }

    /** A file uploaded to the stand-in, by the path its upload answered ("uploads/<name>"), or null. */
    public byte[] uploaded(String path) {
        return state.upload(path.substring(path.lastIndexOf('/') + 1));
    }

    /** Drops every issued token, so the next protected call answers 401 (session expired). */
    public void expireSessions() {
        state.expireSessions();
    }

    // ---- routing ----

    /** A path handler. Returns an envelope (ok()/fail()), a JsonElement, or byte[] for a PNG. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Adds a path. pattern is the Service.kt path, e.g. "user/user-info/{uid}"; auth = needs a Bearer token. */
    public void on(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "");
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            // A target starting "//" (base URL + "/path", as GlobOrderListService builds it) parses as
            // an authority; the platform's front server merges the slashes, so the path is taken whole.
            java.net.URI uri = ex.getRequestURI();
            String rawPath = uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            String path = rawPath.replaceAll("^/+", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            Req r = new Req(method, decode(path), parseQuery(ex.getRequestURI().getRawQuery(), false),
                    new String(raw, StandardCharsets.UTF_8), raw, ex.getRequestHeaders());
            String ctype = r.header("Content-Type");
            if (ctype != null && ctype.startsWith("application/x-www-form-urlencoded")) {
                r.params.putAll(parseQuery(r.body, true));
            }
            Route route = null;
            for (Route candidate : routes) {
                if (candidate.method.equals(method) && candidate.match(r.path, r.pathParams)) {
                    route = candidate;
                    break;
                }
                r.pathParams.clear();
            }
            calls.add(new Call(method, r.path, route == null ? null : route.pattern, r.params, r.body, r.headers));
            if (route == null) {
                System.err.println("[backend stand-in] no such path: " + method + " " + r.path);
                send(ex, 404, fail("no such path in the backend stand-in: " + method + " " + r.path));
                return;
            }
            String tenant = r.header("TENANT-ID");
            if (tenant != null && !tenant.equals(String.valueOf(state.tenantId()))) {
                send(ex, 200, fail("租户不存在"));
                return;
            }
            if (route.auth) {
                r.user = state.userForToken(r.bearer());
                if (r.user == null) {
                    // What the platform's resource server does for a missing or dead token: HTTP 401.
                    // BaseObserver turns "HTTP 401 Unauthorized" into its session-expired event 259.
                    JsonObject body = new JsonObject();
                    body.addProperty("code", -1);
                    body.addProperty("msg", "token 过期");
                    send(ex, 401, body);
                    return;
                }
            }
            Object answer;
            synchronized (state) {
                answer = route.handler.handle(r);
            }
            if (answer instanceof Status) send(ex, ((Status) answer).code, ((Status) answer).body);
            else send(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, fail("backend stand-in error: " + e));
        } finally {
            ex.close();
        }
    }

    /** An answer with another HTTP status than 200. */
    static final class Status {
        final int code;
        final Object body;

        Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes;
        if (body instanceof byte[]) {
            bytes = (byte[]) body;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
            bytes = text.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** Parameters of a query string, or of a form body (where '+' stands for a space). */
    static Map<String, String> parseQuery(String raw, boolean plusIsSpace) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(plusIsSpace ? URLDecoder.decode(k, StandardCharsets.UTF_8) : decode(k),
                    plusIsSpace ? URLDecoder.decode(v, StandardCharsets.UTF_8) : decode(v));
        }
        return out;
    }

    static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        boolean match(String path, Map<String, String> vars) {
            String[] got = path.split("/");
            if (got.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), got[i]);
                } else if (!parts[i].equals(got[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    /** One received request, kept for tests. */
    public static final class Call {
        public final String method;
        public final String path;
        /** The matched Service.kt path, or null if none matched. */
        public final String pattern;
        public final Map<String, String> params;
        public final String body;
        public final Map<String, List<String>> headers;

        Call(String method, String path, String pattern, Map<String, String> params, String body,
             Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.pattern = pattern;
            this.params = new LinkedHashMap<>(params);
            this.body = body;
            this.headers = new LinkedHashMap<>(headers);
        }

        /** A request header, by name in any case (e.g. "TENANT-ID", "sign", "VERSION"). */
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    /** Runs the backend and the WebSocket channel alone: [httpPort [wsPort [seed [tls, default true]]]]. */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        String seed = args.length > 2 ? args[2] : System.getProperty("stub.seed", DEFAULT_SEED);
        boolean tls = args.length <= 3 || Boolean.parseBoolean(args[3]);
        Channel channel = Channel.start(wsPort, tls);
        Backend backend = start(httpPort, seed);
        System.out.println("backend " + backend.baseUrl());
        System.out.println("socket " + channel.url());
        Thread.currentThread().join();
    }
}
