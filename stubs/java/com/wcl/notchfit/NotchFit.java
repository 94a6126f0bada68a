// Stand-in for NotchFit (com.wcl.notchfit, not served by any registry): only the members this app calls.
// The screens here have no notch: the callback is told so at once.
package com.wcl.notchfit;

import android.app.Activity;

import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.wcl.notchfit.core.OnNotchCallBack;

public class NotchFit {
    public static void fit(Activity activity, NotchScreenType notchScreenType, OnNotchCallBack onNotchCallBack) {
        if (onNotchCallBack != null) onNotchCallBack.onNotchReady(new NotchProperty());
    }
}
