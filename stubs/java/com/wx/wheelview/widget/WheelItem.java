// Stand-in for WheelView's WheelItem (com.wx.wheelview, not served by any registry): a row with a picture and a text.
package com.wx.wheelview.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WheelItem extends LinearLayout {
    private final ImageView image;
    private final TextView text;

    public WheelItem(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        image = new ImageView(context);
        image.setVisibility(GONE);
        text = new TextView(context);
        text.setTextSize(16);
        addView(image);
        addView(text);
    }

    public void setText(CharSequence s) { text.setText(s); }

    public void setImage(int resId) {
        image.setVisibility(VISIBLE);
        image.setImageResource(resId);
    }
}
