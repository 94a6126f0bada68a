// Stand-in for the Leelen cloud intercom SDK (com.leelen.cloud.intercom, not served by any registry): only the members this app calls.
package com.leelen.cloud.intercom.utils;

import android.util.Log;

public class IntercomLogUtils {
    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
