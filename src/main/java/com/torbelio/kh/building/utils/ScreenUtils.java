package com.torbelio.kh.building.utils;

import android.content.res.Resources;

/**
 * Screen measures read from the system resources.
 */
public class ScreenUtils {

    /**
     * Height of the status bar in px, 0 when the system declares none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
