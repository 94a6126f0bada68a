// Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly:crashreport): crash reporting is not rebuilt here and
// no report leaves the device, so starting it does nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
