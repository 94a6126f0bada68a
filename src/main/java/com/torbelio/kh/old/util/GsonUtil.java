package com.torbelio.kh.old.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * One shared Gson for the older screens' JSON.
 */
public class GsonUtil {
    private static final GsonUtil instance = new GsonUtil();
    private final Gson gson = new Gson();

    public static GsonUtil getInstance() {
        return instance;
    }

    /**
     * The JSON text as an object of the class; null when the text is not such JSON.
     */
    public <T> T toBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public String getJson(Object object) {
        return gson.toJson(object);
    }
}
