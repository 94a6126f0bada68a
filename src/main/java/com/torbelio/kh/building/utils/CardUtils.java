package com.torbelio.kh.building.utils;

import android.os.Build;

import androidx.cardview.widget.CardView;

/**
 * Shadow colours of cards, which the system lets an app set from Android 9 on.
 */
public class CardUtils {
    private static boolean shadowColorSupported;

    /**
     * Called once by the application at start.
     */
    public static void init() {
        shadowColorSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static void setCardShadowColor(CardView cardView, int ambientColor, int spotColor) {
        if (shadowColorSupported) {
            cardView.setOutlineAmbientShadowColor(ambientColor);
            cardView.setOutlineSpotShadowColor(spotColor);
        }
    }
}
