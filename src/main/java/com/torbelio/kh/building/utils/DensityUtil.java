/*
 * Converts between dp, sp and px, reading the density from the given context on each call.
 */
package com.torbelio.kh.building.utils;

import android.content.Context;

/**
 * dp / sp / px conversions by the display metrics of the given context.
 */
public class DensityUtil {

    public static int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest integer. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px. Negative results are truncated toward
        // zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
