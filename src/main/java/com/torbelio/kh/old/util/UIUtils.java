/*
 * Gives the ratio of the device screen to a 1080 x 1920 design. The screen size is read once, on
 * first use, into one lazily created instance.
 */
package com.torbelio.kh.old.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Scale of this screen against the 1080 x 1920 px design the layouts were drawn for.
 */
public class UIUtils {
    private static final float STANDARD_WIDTH = 1080f;
    private static final float STANDARD_HEIGHT = 1920f;
    private static UIUtils instance;
    private final int displayWidth;
    private final int displayHeight;

    private UIUtils(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The short side is taken as width and the long side as height, so the ratios don't swap
        // with orientation. A 720 x 1280 screen gives 720 / 1080 = 0.667 horizontally and 1280 /
        // 1920 = 0.667 vertically.
        displayWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        displayHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    public static UIUtils getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the activity when one is available; later
            // calls ignore the context they pass.
            instance = new UIUtils(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public float getHorizontalScaleValue() {
        return displayWidth / STANDARD_WIDTH;
    }

    public float getVerticalScaleValue() {
        return displayHeight / STANDARD_HEIGHT;
    }
}
