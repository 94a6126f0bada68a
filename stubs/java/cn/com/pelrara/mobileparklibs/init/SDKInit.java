// Stand-in for the pelrara mobile parking SDK (cn.com.pelrara.mobileparklibs, not served by any registry): only the members this app calls.
package cn.com.pelrara.mobileparklibs.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps the Application from setInstance; counts a non-Activity context as running, and an
 * Activity only until it is destroyed.
 */
public class SDKInit {
    private static Application instance;

    public static void setInstance(Application application) {
        instance = application;
    }

    public static Application getInstance() {
        return instance;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isRunning(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
