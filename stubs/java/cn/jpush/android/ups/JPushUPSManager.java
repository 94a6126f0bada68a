// Stand-in for JPush (cn.jpush.android, not served by any registry): only the members this app calls.
// Registering succeeds at once (return code 0) with the registration id as the token.
package cn.jpush.android.ups;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {
    public static void registerToken(Context context, String appId, String appKey, String appSecret, UPSRegisterCallBack callBack) {
        if (callBack != null) callBack.onResult(new TokenResult(JPushInterface.getRegistrationID(context), 0));
    }

    public static void unRegisterToken(Context context, UPSUnRegisterCallBack callBack) {
        if (callBack != null) callBack.onResult(new TokenResult(null, 0));
    }
}
