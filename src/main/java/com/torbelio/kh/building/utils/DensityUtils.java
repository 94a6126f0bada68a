package com.torbelio.kh.building.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to px with the context first, as the newer screens call it.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.getResources().getDisplayMetrics());
    }
}
