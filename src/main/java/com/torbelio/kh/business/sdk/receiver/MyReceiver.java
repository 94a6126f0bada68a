/*
 * A JPush broadcast receiver whose onReceive takes no action on any intent. The private tanDia
 * resets JPush state for a context.
 */
package com.torbelio.kh.business.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    // Clears JPush notifications, alias and tags and unregisters the push token
    private void tanDia(Context context, String message) {
        JPushInterface.clearAllNotifications(context);
        JPushInterface.deleteAlias(context, 0);
        JPushInterface.cleanTags(context, 0);
        // The three clearing calls run first, in order. The unregister callback then takes no
        // action on the result.
        JPushUPSManager.unRegisterToken(context, token -> {
        });
    }
}
