package com.torbelio.kh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small working stand-in for the app's server, on 127.0.0.1: plain JDK HttpServer + Gson, in-memory state seeded
 * from seed.json, answering in the app's envelope {"code":"01","msg":…,"data":…}. Endpoints are listed in
 * {@link Endpoints}. Standalone: {@code java -cp … com.torbelio.kh.server.StandInServer [port]} (default 8086).
 */
public final class StandInServer {

    private static final String OK = "01";
    private static StandInServer shared;

    private final State state = new State();
    private final Routes routes = new Routes();
    private HttpServer http;
    private ExecutorService executor;
    private boolean quiet;

    public StandInServer() {
        for (Endpoints.Part part : Endpoints.PARTS) {
            part.register(routes);
        }
    }

    /** One server for the whole JVM (tests), started on a free port on first use. */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            StandInServer s = new StandInServer();
            s.start(0);
            shared = s;
        }
        return shared;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        StandInServer s = new StandInServer();
        int bound = s.start(port);
        System.out.println("[stand-in] listening on http://127.0.0.1:" + bound + "/");
    }

    /** Starts listening on 127.0.0.1:port (0 = any free port); returns the bound port. */
    public synchronized int start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        http.createContext("/", this::serve);
        // one thread: handlers run one at a time, so the state needs no locking
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        state.url = url();
        return port();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public State state() {
        return state;
    }

    /** The SMS code last issued to this phone (written to the log, as there is no SMS gateway), or null. */
    public String lastCode(String phone) {
        return onServerThread(() -> state.lastCodes.get(phone));
    }

    /** Stops the per-request log lines (codes issued are still logged). */
    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    /** Runs a read of the state on the server's own thread, so it sees every request answered so far. */
    public <T> T onServerThread(java.util.concurrent.Callable<T> read) {
        try {
            return executor.submit(read).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null) type = "";

            if ("GET".equals(method) && state.files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", state.files.get(path));
                return;
            }
            Routes.Handler handler = routes.find(method, path);
            if (handler == null) {
                log("NO ENDPOINT " + method + " " + path);
                reply(ex, 404, envelope("404", "no endpoint " + path, null));
                return;
            }
            List<Call.Upload> files = new ArrayList<>();
            JsonObject body = new JsonObject();
            if (type.startsWith("multipart/")) {
                files = Multipart.parse(raw, type);
            } else if (raw.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            }
            Call call = new Call(state, body, query(ex.getRequestURI().getRawQuery()), files);
            JsonObject out;
            try {
                Object data = handler.handle(call);
                out = data instanceof Call.Bare ? ((Call.Bare) data).json
                        : envelope(OK, "操作成功", data == null ? Call.none() : Call.GSON.toJsonTree(data));
            } catch (Call.Refusal r) {
                out = envelope(r.code, r.getMessage(), null);
            }
            if (!quiet) {
                String in = files.isEmpty() ? body.toString() : files.size() + " file(s)";
                log(method + " " + path + " " + cut(in) + " -> " + cut(out.toString()));
            }
            reply(ex, 200, out);
        } catch (Exception e) {
            log("FAILED " + method + " " + path + ": " + e);
            e.printStackTrace(System.out);
            reply(ex, 500, envelope("500", String.valueOf(e), null));
        }
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static void reply(HttpExchange ex, int status, JsonObject json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String cut(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "…" : s;
    }
}
