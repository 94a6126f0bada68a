/*
 * Sends an event to TCAgent, using the string as both event id and label. A null context skips the
 * call.
 */
package com.torbelio.kh.business.user.master;

import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

/**
 * @function 数据统计
 */
public class TalkingDataTrackingMaster {

    public static void tracking(Context context, String string){
        if (context == null)
            return;
        TCAgent.onEvent(context,string,string);

    }
}
