// Stand-in for the pelrara mobile parking SDK (cn.com.pelrara.mobileparklibs, not served by any registry): only the members this app calls.
// Server addresses of the platform are not known here: they stay empty, and no address is swapped for another.
package cn.com.pelrara.mobileparklibs.config;

import android.content.Context;

public class SysConfig {
    private static String imageServerURL = "";

    public static void setServerURLByType(Context context, int type) {
    }

    public static String getImageServerURL() {
        return imageServerURL;
    }

    public static String change2Ip(String url) {
        return url;
    }
}
