package com.torbelio.kh.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One request as a handler sees it: the JSON body or query, the uploaded parts, the caller, the state. */
public final class Call {

    /** A refusal: becomes {"code":code,"msg":msg} with no data. */
    public static final class Refusal extends Exception {
        public final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One part of a multipart upload. */
    public static final class Upload {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Code of a refusal for a missing, unknown or signed-out token. */
    public static final String TOKEN_INVALID = "05";

    static final Gson GSON = new Gson();

    private final State state;
    private final JsonObject body;
    private final Map<String, String> query;
    private final List<Upload> files;

    Call(State state, JsonObject body, Map<String, String> query, List<Upload> files) {
        this.state = state;
        this.body = body;
        this.query = query;
        this.files = files;
    }

    /** A refusal with the general failure code "02"; throw it. */
    public static Refusal fail(String msg) {
        return new Refusal("02", msg);
    }

    public static Refusal fail(String code, String msg) {
        return new Refusal(code, msg);
    }

    /** An answer sent as it is, without the app's envelope: a vendor's service speaking its own shape. */
    public static final class Bare {
        final JsonObject json;

        Bare(JsonObject json) {
            this.json = json;
        }
    }

    public static Bare bare(JsonObject json) {
        return new Bare(json);
    }

    /** An empty object, for "data":{} when there is nothing more to say. */
    public static JsonObject none() {
        return new JsonObject();
    }

    /** A JSON object from name/value pairs: obj("roomId", 3, "roomName", "101"). Values go through Gson. */
    public static JsonObject obj(Object... namesAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            o.add((String) namesAndValues[i], GSON.toJsonTree(namesAndValues[i + 1]));
        }
        return o;
    }

    /** A copy of the row with only the named fields (the ones the app's bean reads). */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) o.add(f, row.get(f).deepCopy());
        }
        return o;
    }

    public State state() {
        return state;
    }

    public JsonObject body() {
        return body;
    }

    public boolean has(String name) {
        JsonElement e = body.get(name);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    /** The body field as text; "" when missing or null. */
    public String str(String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The body field as text; refused with msg when missing or empty. */
    public String need(String name, String msg) throws Refusal {
        String v = str(name).trim();
        if (v.isEmpty()) throw fail(msg);
        return v;
    }

    /** The body field as a number; 0 when missing, empty or not a number. */
    public long lng(String name) {
        try {
            return (long) Double.parseDouble(str(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int num(String name) {
        return (int) lng(name);
    }

    public JsonObject obj(String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public List<JsonElement> arr(String name) {
        JsonElement e = body.get(name);
        List<JsonElement> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(out::add);
        return out;
    }

    /** A query parameter of a GET; "" when missing. */
    public String query(String name) {
        String v = query.get(name);
        return v == null ? "" : v;
    }

    /** The parts of a multipart upload, in order. */
    public List<Upload> files() {
        return Collections.unmodifiableList(files);
    }

    /** The token the request carries in its body (BaseRequest.token). */
    public String token() {
        return str("token");
    }

    /** The signed-in user (a row of table "users"); refused with "05" when the token is missing or unknown. */
    public JsonObject user() throws Refusal {
        JsonObject user = userOrNull();
        if (user == null) throw fail(TOKEN_INVALID, "登录已失效，请重新登录");
        return user;
    }

    public JsonObject userOrNull() {
        return state.userByToken(token());
    }

    public long userId() throws Refusal {
        return user().get("id").getAsLong();
    }

    /** The page asked for by pageNum (from 1) and pageSize (default 10) of the body or its "model". */
    public <T> List<T> page(List<T> all) {
        int pageNum = num("pageNum") > 0 ? num("pageNum") : numIn(obj("model"), "pageNum");
        int pageSize = num("pageSize") > 0 ? num("pageSize") : numIn(obj("model"), "pageSize");
        if (pageNum <= 0) pageNum = 1;
        if (pageSize <= 0) pageSize = 10;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        return new ArrayList<>(all.subList(from, to));
    }

    private static int numIn(JsonObject o, String name) {
        try {
            return o.has(name) && !o.get(name).isJsonNull() ? (int) Double.parseDouble(o.get(name).getAsString()) : 0;
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0;
        }
    }
}
