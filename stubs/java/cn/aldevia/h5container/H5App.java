// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
package cn.aldevia.h5container;

import android.content.Context;
import android.graphics.Color;

import cn.aldevia.xlholder.XLHolderApi;

public class H5App {
    private static XLJavascriptProxy javascriptProxy;

    public static void registerJavascriptProxy(XLJavascriptProxy proxy) {
        javascriptProxy = proxy;
    }

    public static Context getInstance() {
        return XLHolderApi.getContext();
    }

    public static int getThemeColor() {
        return Color.parseColor("#3A7FF6");
    }
}
