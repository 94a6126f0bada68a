package com.torbelio.kh.old.util;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Spacing of the tabs of a TabLayout.
 */
public class TabUtils {

    /**
     * Gives every tab of the layout the same left and right margin, in dp (0 lets the tabs touch).
     */
    public static void setTabWidth(TabLayout tabLayout, int marginDp) {
        // The first child of a TabLayout is the strip that holds one view a tab.
        LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
        int margin = DisplayUtil.dp2px(tabLayout.getContext(), marginDp);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            tab.setLayoutParams(params);
        }
        tabLayout.invalidate();
    }
}
