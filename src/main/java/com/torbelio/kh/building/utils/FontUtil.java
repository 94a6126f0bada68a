package com.torbelio.kh.building.utils;

import android.graphics.Typeface;

/**
 * The medium weight of the system sans-serif face, for titles and amounts.
 */
public class FontUtil {
    private static Typeface medium;

    public static Typeface getMedium() {
        if (medium == null) {
            medium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return medium;
    }
}
