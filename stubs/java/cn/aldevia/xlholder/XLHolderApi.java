// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
// The XLink cloud can't be reached from here: signing a user in reports an HTTP error, and no module page exists, so
// routing reports the route lost.
package cn.aldevia.xlholder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.aldevia.restful.XLinkCallback;
import cn.aldevia.router.BANavigationCallback;
import cn.aldevia.router.BARoute;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class XLHolderApi {
    public interface OnAuthExpiredListener {
        void onAuthExpired();
    }

    private static XLHolderApi instance;
    private static String apiHost;
    private static Context appContext;
    private final Map<String, Object> authInfo = new HashMap<>();

    public static synchronized XLHolderApi getInstance(Context context) {
        if (instance == null) instance = new XLHolderApi();
        if (appContext == null && context != null) appContext = context.getApplicationContext();
        return instance;
    }

    public static String getApiHost() {
        return apiHost;
    }

    public static Context getContext() {
        return appContext;
    }

    public void registerHost(String apiHost, String gatewayHost, String h5Host, OnAuthExpiredListener listener) {
        XLHolderApi.apiHost = apiHost;
    }

    public void syncXLinkAuthInfo(Map<String, Object> info) {
        authInfo.putAll(info);
    }

    public static void syncXLinkUserAuthInfo(Context context, String corpId, String openId, String accessToken,
                                             String source, String nickName, String phone, String avatar,
                                             XLHolderApiMCAdapter.UserType userType,
                                             XLinkCallback<Map<String, Object>> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onHttpError(new IOException("XLink cloud unreachable")));
    }

    public void router(Context context, String path, Map<String, Object> params, BANavigationCallback callback) {
        if (callback != null) callback.onLost(new BARoute(path));
    }
}
