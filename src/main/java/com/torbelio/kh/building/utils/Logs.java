package com.torbelio.kh.building.utils;

import android.util.Log;

/**
 * Error-level logging; the tag may be a String or any object, whose class name is used.
 */
public class Logs {

    public static void e(Object tag, String msg) {
        String t = tag instanceof String ? (String) tag : tag == null ? "Logs" : tag.getClass().getSimpleName();
        Log.e(t, msg == null ? "null" : msg);
    }
}
