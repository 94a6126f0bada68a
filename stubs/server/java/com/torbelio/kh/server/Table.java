package com.torbelio.kh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/** One in-memory table of JSON rows, each with a numeric "id" (kept from the seed or given on insert). */
public final class Table implements Iterable<JsonObject> {

    private final List<JsonObject> rows = new ArrayList<>();
    private long nextId = 1;

    /** Stores the row, giving it the next "id" unless it has one; returns the row. */
    public JsonObject insert(JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull()) {
            row.addProperty("id", nextId);
        }
        nextId = Math.max(nextId, row.get("id").getAsLong() + 1);
        rows.add(row);
        return row;
    }

    /** The row with this id, or null. */
    public JsonObject find(long id) {
        return first("id", id);
    }

    /** The first row whose field equals the value (compared as text, so 7 matches "7"), or null. */
    public JsonObject first(String field, Object value) {
        for (JsonObject row : rows) {
            if (same(row.get(field), value)) return row;
        }
        return null;
    }

    /** The rows whose field equals the value (compared as text), in insertion order. */
    public List<JsonObject> where(String field, Object value) {
        return where(row -> same(row.get(field), value));
    }

    public List<JsonObject> where(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    public List<JsonObject> all() {
        return new ArrayList<>(rows);
    }

    public boolean delete(long id) {
        return rows.remove(find(id));
    }

    public int removeIf(Predicate<JsonObject> test) {
        int before = rows.size();
        rows.removeIf(test);
        return before - rows.size();
    }

    public int size() {
        return rows.size();
    }

    @Override
    public Iterator<JsonObject> iterator() {
        return all().iterator();
    }

    /** Field value versus a Java value or JsonElement, compared as text ("7" equals 7; null equals missing). */
    public static boolean same(JsonElement field, Object value) {
        if (value instanceof JsonPrimitive) value = ((JsonPrimitive) value).getAsString();
        if (field == null || field.isJsonNull()) return value == null;
        if (value == null || !field.isJsonPrimitive()) return false;
        String a = field.getAsString();
        String b = String.valueOf(value);
        if (a.equals(b)) return true;
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
