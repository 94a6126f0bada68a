// Stand-in for the pelrara parking SDK's JSON helper (cn.com.pelrara.util.netutil), which is not served: only the members called.
package cn.com.pelrara.util.netutil;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T json2bean(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
