/*
 * Lays out a horizontal row of small round avatars loaded from URL strings. setData creates one
 * bordered CircleImageView for each string and constrains its start to the previous avatar's end.
 * It keeps the avatars in views, so a later call continues the same row.
 */
package com.torbelio.kh.building.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HeadListLayout extends androidx.constraintlayout.widget.ConstraintLayout{

    private Context context;

    /**
     * All avatars added so far, in order; the last one anchors the next avatar, and the list is
     * never cleared, so repeated setData calls append to the row.
     */
    private  List<CircleImageView> views=new ArrayList<>();


    public HeadListLayout(Context context) {
        this(context,null);
    }

    public HeadListLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HeadListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setData(List<String> data){
        int size =  DensityUtil.dip2px(20,context);
        // An empty list adds nothing but still requests a redraw.
        for (String str:data){
            CircleImageView civ = new CircleImageView(context);
            // A generated id is needed because startToEnd refers to the previous avatar by its id.
            civ.setId(generateViewId());
            civ.setBorderColor(Color.parseColor("#FFFFFFFF"));
            civ.setBorderWidth(DensityUtil.dip2px(1,context));
            // Each avatar has its own LayoutParams and starts where the previous one ends.
            LayoutParams layoutParams = new LayoutParams(size, size);
            // Only the first avatar gets no start constraint; for three URLs, avatar 2 starts at
            // avatar 1's end and avatar 3 starts at avatar 2's end.
            if (!views.isEmpty()) {
                layoutParams.startToEnd = views.get(views.size() - 1).getId();
            }
            civ.setLayoutParams(layoutParams);
            // If a URL fails to load, the head mipmap is shown instead.
            Glide.with(context).load(str).error(R.mipmap.head).into(civ);
            views.add(civ);
            addView(civ);
        }
       // Requests a redraw once the whole batch of avatars has been added.
       postInvalidate();
    }
}
