/*
 * Shows a swipeable banner of two fixed drawables in a ViewPager2, with a row of dot indicators
 * beneath it. The constructor inflates the layout first. setPathList then fills imgList, attaches
 * BannerViewAdapter, builds one dot per image and registers a page callback that moves the
 * selected dot. imgList is shared state: the adapter reads its items and size, and the dot builder
 * and the callback read its size, so it must be filled before the adapter and dots are set up.
 */
package com.torbelio.kh.building.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AutoViewPager extends FrameLayout {

    private Context context;

    /**
     * Images shown by the pager, in page order; index i is also the index of the matching dot in
     * llDot.
     */
    private List<Drawable> imgList = new ArrayList<>();

    private View contentView;

    private ViewPager2 viewPager2;

    private LinearLayout llDot;

    private int inMargin;

    private int dotSize;

    public AutoViewPager(Context context) {
        this(context, null);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initView must run before setPathList, because setPathList uses viewPager2 and llDot,
        // which stay null until the layout is inflated.
        initView();
        setPathList();
    }

    private void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
        // findViewById calls below search it.
        contentView = LayoutInflater.from(context).inflate(R.layout.autoviewpager_layout, this, true);
        viewPager2 = findViewById(R.id.view_pager2);
        llDot = findViewById(R.id.ll_dot);
    }

    private void setIndicator() {
        // Rebuilds the dots from scratch, so a repeated call still leaves exactly one dot per
        // image.
        llDot.removeAllViews();
        inMargin = DensityUtil.dip2px(5, context);
        dotSize = DensityUtil.dip2px(8, context);
        for (int i = 0; i < imgList.size(); i++) {
            View view = new View(context);
            view.setBackgroundResource(R.drawable.dot_unselected);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            // Half of inMargin goes on each side, so two neighbouring dots are separated by the
            // full inMargin; for example, inMargin 10 px gives 5 px + 5 px between them.
            lp.leftMargin = inMargin / 2;
            lp.rightMargin = inMargin / 2;
            llDot.addView(view, lp);
        }
        // Selects the first dot to match setCurrentItem(0); this needs at least one image, which
        // setPathList provides by adding two.
        llDot.getChildAt(0).setBackgroundResource(R.drawable.dot_selected);
    }

    /**
     * 添加轮播图数据
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPathList() {
        imgList.clear();
        imgList.add(context.getResources().getDrawable(R.drawable.welcome_loop_svg_5));
        imgList.add(context.getResources().getDrawable(R.drawable.welcome_loop_svg_6));

        // The adapter reads imgList when it binds, so the list is filled before the adapter is
        // attached.
        viewPager2.setAdapter(new BannerViewAdapter());
        viewPager2.setCurrentItem(0);
        setIndicator();
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot and selects the one at position modulo the image count; with
                // two images, page 1 selects dot 1 and page 0 selects dot 0.
                for (int j = 0; j < llDot.getChildCount(); j++) {
                    //底部轮播图指示点
                    llDot.getChildAt(j).setBackgroundResource((position % imgList.size()) == j ? R.drawable.dot_selected : R.drawable.dot_unselected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /***************************************************适配器**********************************************************************************/

    private class BannerViewAdapter extends RecyclerView.Adapter<BannerVHolder> {

        @Override
        public int getItemCount() {
            return imgList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BannerVHolder holder, int position) {
            // position indexes imgList directly because getItemCount equals its size; Glide then
            // loads the drawable into that page's ImageView.
            Drawable it = imgList.get(position);
            Glide.with(context).load(it).into(holder.bannerView);
        }

        @NonNull
        @Override
        public BannerVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView adds the item view to the parent
            // itself.
            return new BannerVHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.autoviewpager_content_layout, parent, false));
        }
    }

    class BannerVHolder extends RecyclerView.ViewHolder {

        public ImageView bannerView;

        public BannerVHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.iv_image);
        }
    }
}
