package com.torbelio.kh.server;

import java.util.HashMap;
import java.util.Map;

/** Paths (relative, as the app's Retrofit interfaces write them) to handlers. */
public final class Routes {

    /** Does one endpoint's work; the value returned is the envelope's "data". */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private final Map<String, Handler> post = new HashMap<>();
    private final Map<String, Handler> get = new HashMap<>();

    public void post(String path, Handler handler) {
        add(post, path, handler);
    }

    public void get(String path, Handler handler) {
        add(get, path, handler);
    }

    Handler find(String method, String path) {
        return ("GET".equals(method) ? get : post).get(strip(path));
    }

    private static void add(Map<String, Handler> map, String path, Handler handler) {
        if (map.put(strip(path), handler) != null) {
            throw new IllegalStateException("endpoint registered twice: " + path);
        }
    }

    private static String strip(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }
}
