// Stand-in for the Leelen intercom SDK internals (app.*, intercom.cloud.sdk.*, not served by any registry): only the members this app calls.
package app.util;

public class Log {
    public static void log(String msg, Object value, String tag) {
        android.util.Log.i(tag, msg + value);
    }
}
