/*
 * Shows a rating as five 12 dp stars followed by a "N.0" label. setData rebuilds the children:
 * count filled stars, then empty stars up to five, then the label. Each child is also recorded in
 * views in that order. onMeasure measures every child so the label has a size, and onLayout then
 * overrides LinearLayout's placement with fixed positions computed from views.
 */
package com.torbelio.kh.building.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class StarLayout extends LinearLayout {
    /**
     * Same order as the children: stars at indices 0 to 4, label at index 5. onLayout reads its
     * positions from this list.
     */
    private List<View> views = new ArrayList<>();
    private Context context;

    public StarLayout(Context context) {
        this(context, null);
    }

    public StarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // At density 2, stars are 24 px with 8 px gaps, so star i starts at i * 32 px and star 4
        // spans 128 to 152. The label starts at 160.
        int imageViewWidth = DensityUtil.dip2px(12, context);
        int padding = DensityUtil.dip2px(4, context);
        int textViewPadding = DensityUtil.dip2px(2, context);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
                view.layout(i * imageViewWidth + i * padding, 0, i * imageViewWidth + i * padding + imageViewWidth, imageViewWidth);
            } else {
                // The label is raised by 2 dp (textViewPadding) relative to the stars' top. When
                // count is above 5, index 5 and later are stars, and all of them are stacked in
                // this slot.
                View textView = views.get(5);
                int textWidth = textView.getMeasuredWidth();
                int textHeight = textView.getMeasuredHeight();
                view.layout(5 * imageViewWidth + 5 * padding, 0 - textViewPadding, 5 * imageViewWidth + 5 * padding + textWidth, textHeight - textViewPadding);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring each child after super gives the label the measured width and height that
        // onLayout uses.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
        }
    }


    /**
     * For count 3 this gives three filled stars, two empty ones and the label "3.0". A negative
     * count adds more than five empty stars.
     */
    public void setData(int count) {
        views.clear();
        removeAllViews();
        int imageViewWidth = DensityUtil.dip2px(12, context);
        // One params instance is shared by every star image.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageViewWidth, imageViewWidth);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.mipmap.star_icon_1);
            views.add(imageView);
            addView(imageView);
        }
        for (int i = 0; i < (5 - count); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.mipmap.star_icon_0);
            views.add(imageView);
            addView(imageView);
        }
        TextView textView = new TextView(context);
        textView.setText(count + ".0");
        textView.setTextColor(Color.parseColor("#FFFF8008"));
        views.add(textView);
        addView(textView);
        postInvalidate();
    }
}
