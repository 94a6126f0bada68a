package com.torbelio.kh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's in-memory state: named tables (preloaded from seed.json, one table per top-level key), the signed-in
 * sessions, the SMS codes issued and the uploaded files. Lost when the server stops.
 */
public final class State {

    private final Map<String, Table> tables = new HashMap<>();
    /** token → userId of the signed-in sessions. */
    final Map<String, Long> sessions = new HashMap<>();
    /** phone → the code last issued and not yet used. */
    final Map<String, String> codes = new HashMap<>();
    /** phone → the last code issued (kept after use, for tests and the log). */
    final Map<String, String> lastCodes = new HashMap<>();
    /** upload path → bytes. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The server's own address (http://127.0.0.1:port/), for links to the files it serves. */
    String url = "";

    State() {
        loadSeed();
    }

    /** The table of this name, made empty on first use. */
    public Table table(String name) {
        return tables.computeIfAbsent(name, k -> new Table());
    }

    /** The user row signed in with this token, or null. */
    public JsonObject userByToken(String token) {
        Long userId = token == null ? null : sessions.get(token);
        return userId == null ? null : table("users").find(userId);
    }

    private void loadSeed() {
        InputStream in = State.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IllegalStateException("seed.json not on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getKey().startsWith("_")) continue; // "_comment" and the like
                Table t = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    t.insert(row.getAsJsonObject().deepCopy());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
