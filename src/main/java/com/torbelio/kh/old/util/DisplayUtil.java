package com.torbelio.kh.old.util;

import android.content.Context;

/**
 * dp to px by the display density of the context.
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
