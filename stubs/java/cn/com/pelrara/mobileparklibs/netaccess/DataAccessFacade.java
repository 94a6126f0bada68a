// Stand-in for the pelrara mobile parking SDK (cn.com.pelrara.mobileparklibs, not served by any registry): only the members this app calls.
package cn.com.pelrara.mobileparklibs.netaccess;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import cn.com.pelrara.mobileparklibs.bo.ResultInfo;

import java.lang.reflect.Type;
import java.util.List;

public class DataAccessFacade {
    public static final Gson gson = new Gson();
    private static final DataAccessFacade INSTANCE = new DataAccessFacade();

    public static DataAccessFacade getInstance() {
        return INSTANCE;
    }

    /** null when the text is not a JSON object. */
    public ResultInfo jsonString2ResultInfo(String json) {
        try {
            return gson.fromJson(json, ResultInfo.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> List<T> json2list(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String class2json(Object value) {
        return gson.toJson(value);
    }
}
