// Stand-in for WheelView's WheelUtils (com.wx.wheelview, not served by any registry): only the members this app calls.
package com.wx.wheelview.util;

import android.util.Log;

public class WheelUtils {

    public static void log(String msg) {
        Log.d("WheelView", msg);
    }
}
