package com.torbelio.kh.old.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torbelio.kh.old.appliction.SampleApplication;

/**
 * Strings kept in the application's own preference file, reached without a context.
 */
public class SpUtil {
    private static final String NAME = "sp_util";

    private static SharedPreferences prefs() {
        return SampleApplication.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void inputString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * The stored string, or "" when none is stored.
     */
    public static String outputString(String key) {
        return prefs().getString(key, "");
    }

    public static String outputString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void clearAll() {
        prefs().edit().clear().apply();
    }
}
