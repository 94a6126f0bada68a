package com.torbelio.kh.building.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a rating as five 16 dp large stars followed by a bold "N.0" label. setData rebuilds the
 * children as count filled stars, then empty stars up to five, then the label, and records them in
 * views in that order. onMeasure measures each child, and onLayout replaces LinearLayout's
 * placement with fixed positions taken from views. Sizes and drawables are the only differences
 * from the 12 dp star row.
 */
public class StarLayout2 extends LinearLayout {
    /**
     * Same order as the children: stars at indices 0 to 4, label at index 5, which is how onLayout
     * finds the label.
     */
    private List<View> views = new ArrayList<>();
    private Context context;

    public StarLayout2(Context context) {
        this(context, null);
    }

    public StarLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // At density 2, stars are 32 px with 8 px gaps, so star i starts at i * 40 px and star 4
        // spans 160 to 192. The label starts at 200.
        int imageViewWidth = DensityUtil.dip2px(16, context);
        int padding = DensityUtil.dip2px(4, context);
        int textViewPadding = DensityUtil.dip2px(2, context);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
                view.layout(i * imageViewWidth + i * padding, 0, i * imageViewWidth + i * padding + imageViewWidth, imageViewWidth);
            } else {
                // The label is lifted 2 dp above the stars' top. When count is above 5, indices 5
                // and later are stars, and this branch stacks them all at the label slot using
                // index 5's size.
                View textView = views.get(5);
                int textWidth = textView.getMeasuredWidth();
                int textHeight = textView.getMeasuredHeight();
                view.layout(5 * imageViewWidth + 5 * padding, 0 - textViewPadding, 5 * imageViewWidth + 5 * padding + textWidth, textHeight - textViewPadding);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Re-measuring each child after super gives the label the measured size that onLayout
        // uses.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
        }
    }


    /**
     * For count 4 this gives four filled stars, one empty star and the label "4.0". A negative
     * count adds more than five empty stars.
     */
    public void setData(int count) {
        views.clear();
        removeAllViews();
        int imageViewWidth = DensityUtil.dip2px(16, context);
        // One params instance is shared by every star image.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageViewWidth, imageViewWidth);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.mipmap.star_icon_big_1);
            views.add(imageView);
            addView(imageView);
        }
        for (int i = 0; i < (5 - count); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.mipmap.star_icon_big_0);
            views.add(imageView);
            addView(imageView);
        }
        TextView textView = new TextView(context);
        textView.setText(count + ".0");
        textView.setTextColor(Color.parseColor("#FFFF8008"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        views.add(textView);
        addView(textView);
        // addView already requests a new layout, and this also asks for a redraw from any thread.
        postInvalidate();
    }
}
