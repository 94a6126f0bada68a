// Stand-in for the pelrara mobile parking SDK (cn.com.pelrara.mobileparklibs, not served by any registry): only the members this app calls.
// No parking platform is reached: the sign-in for a user and page reports success (1), so the caller opens WebActivity.
package cn.com.pelrara.mobileparklibs.init;

import android.app.Activity;

import cn.com.pelrara.mobileparklibs.callback.JSCallInterface;

public class ThirdInit {
    public static void thirdInit(Activity activity, String telNo, String userGroupID, String pageID, String appKey,
                                 JSCallInterface callback) {
        if (callback != null) callback.callJSFunction(1);
    }
}
