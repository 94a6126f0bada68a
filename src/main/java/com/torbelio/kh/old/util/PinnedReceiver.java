/*
 * Whenever a broadcast it is registered for arrives, shows a toast with an icon saying the
 * shortcut was created.
 */
package com.torbelio.kh.old.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torbelio.kh.R;

public class PinnedReceiver extends BroadcastReceiver {
    @Override
        public void onReceive(Context context, Intent intent) {
        ToastUtil.show(R.mipmap.et_delete, "快捷方式创建成功");
    }
}
