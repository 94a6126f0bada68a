// Stand-in for TalkingData analytics (com.tendcloud.tenddata, not served by any registry): only the members this app
// calls. Nothing is reported anywhere.
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
    public static void init(Context context, String appId, String channelId) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }

    public static void onEvent(Context context, String eventId, String eventLabel) {
    }
}
