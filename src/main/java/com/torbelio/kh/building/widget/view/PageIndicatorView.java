/*
 * A page indicator with up to five slot views and one highlight view, light_view, which
 * ButterKnife binds in init. setViewCount shows the first N slots and removes the rest from the
 * layout. setSelectedPage slides light_view horizontally to the chosen slot over 200 ms. Slot
 * positions come from getX, so both methods depend on layout having run, and a setViewCount call
 * changes the x values that later selections read.
 */
package com.torbelio.kh.building.widget.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;

import java.util.List;

public class PageIndicatorView extends LinearLayout {

    /**
     * The highlight that moves between slots. Its translationX is an offset from the position its
     * layout gave it.
     */
    @BindView(R.id.light_view)
    View light_view;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.view_3)
    View view_3;
    @BindView(R.id.view_4)
    View view_4;
    @BindView(R.id.view_5)
    View view_5;

    private Context mContext = null;
    private int numView=0;
    private List<View> views=null;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Binding must follow inflation, because the fields are looked up in the tree that was just
     * inflated into this view. The Unbinder that bind returns is not kept.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ButterKnife.bind(this, inflater.inflate(R.layout.view_indicator, this));
    }

    /**
     * position is zero-based, and adding 1 maps it to cases 1 to 5; any other position does
     * nothing. Page 0 resets translationX to 0, back to light_view's laid-out place. The other
     * pages use the target slot's x in the parent, so position 2 moves light_view to
     * view_3.getX(). Before the first layout, getX is 0.
     */
    public void setSelectedPage(int position) {
        switch (position+1){
            case 1:
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(light_view, "translationX", 0f);
                animator1.setDuration(200);
                animator1.start();
                break;
            case 2:
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(light_view, "translationX", view_2.getX());
                animator2.setDuration(200);
                animator2.start();
                break;
            case 3:
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(light_view, "translationX", view_3.getX());
                animator3.setDuration(200);
                animator3.start();
                break;
            case 4:
                ObjectAnimator animator4 = ObjectAnimator.ofFloat(light_view, "translationX", view_4.getX());
                animator4.setDuration(200);
                animator4.start();
                break;
            case 5:
                ObjectAnimator animator5 = ObjectAnimator.ofFloat(light_view, "translationX", view_5.getX());
                animator5.setDuration(200);
                animator5.start();
                break;

        }
    }

    /**
     * 设置View的数目
     * @param numView
     */
    public void setViewCount(int numView){
        // Hidden slots are GONE, not INVISIBLE, so the visible slots reflow. Counts outside 1 to 5
        // leave visibility as it was.
        switch (numView){
            case 1:
                view_1.setVisibility(View.VISIBLE);
                view_2.setVisibility(View.GONE);
                view_3.setVisibility(View.GONE);
                view_4.setVisibility(View.GONE);
                view_5.setVisibility(View.GONE);
                break;
            case 2:
                view_1.setVisibility(View.VISIBLE);
                view_2.setVisibility(View.VISIBLE);
                view_3.setVisibility(View.GONE);
                view_4.setVisibility(View.GONE);
                view_5.setVisibility(View.GONE);
                break;
            case 3:
                view_1.setVisibility(View.VISIBLE);
                view_2.setVisibility(View.VISIBLE);
                view_3.setVisibility(View.VISIBLE);
                view_4.setVisibility(View.GONE);
                view_5.setVisibility(View.GONE);
                break;
            case 4:
                view_1.setVisibility(View.VISIBLE);
                view_2.setVisibility(View.VISIBLE);
                view_3.setVisibility(View.VISIBLE);
                view_4.setVisibility(View.VISIBLE);
                view_5.setVisibility(View.GONE);
                break;
            case 5:
                view_1.setVisibility(View.VISIBLE);
                view_2.setVisibility(View.VISIBLE);
                view_3.setVisibility(View.VISIBLE);
                view_4.setVisibility(View.VISIBLE);
                view_5.setVisibility(View.VISIBLE);
                break;
        }
    }
}
