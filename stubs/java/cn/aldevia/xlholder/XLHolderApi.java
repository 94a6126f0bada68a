// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
// The XLink cloud can't be reached from here: signing a user in reports an HTTP error, and no module page exists, so
// routing reports the route lost. Registering the hosts starts the SDK's router (ARouter) with the SDK's own provider
// route "/APP/notify/H5" (H5PayServer), as the SDK's H5 container does.
package cn.aldevia.xlholder;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.aldevia.h5container.modules.pay.H5PayServer;
import cn.aldevia.restful.XLinkCallback;
import cn.aldevia.router.BANavigationCallback;
import cn.aldevia.router.BARoute;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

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
        ARouter.init((Application) appContext);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/APP/notify/H5",
                RouteMeta.build(RouteType.PROVIDER, H5PayServer.class, "/APP/notify/H5", "APP", -1, Integer.MIN_VALUE)));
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
