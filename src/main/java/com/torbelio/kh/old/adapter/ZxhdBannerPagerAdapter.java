/*
 * Pages a banner of images. instantiateItem creates a new ImageView per page, adds it to the
 * container, starts a Glide load and returns the view itself as the page key. isViewFromObject
 * compares that key by identity, and destroyItem removes it. The static density helpers stand
 * apart from the paging logic.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.ZxhdDetailsBean;

import java.util.List;

/**
 * 装修活动==banner==适配器
 * */
public class ZxhdBannerPagerAdapter extends PagerAdapter {
    List<ZxhdDetailsBean.PdBean.ImgListBean> imgList;
    /**
     * Context used to create page views and to scope Glide requests.
     */
    private Context mContext;

    public ZxhdBannerPagerAdapter(Context context, List<ZxhdDetailsBean.PdBean.ImgListBean> list) {
        mContext = context;
        imgList = list;
    }
    /**
     * Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5 = 5.0,
     * which becomes 5.
     */
    public static int dp2px(Context context, float dpValue) {  // px = dp * (dpi / 160)
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the float dp times density plus 0.5 with no truncation, so 10dp at density 2.0 gives
     * 20.5.
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Divides by density and adds 0.5 without truncation, so 30px at density 2.0 gives 15.5.
     */
    public static float px2dp(Resources resources, float px) {
        final float scale = resources.getDisplayMetrics().density;
        return px / scale + 0.5f;
    }
    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // FIT_XY with adjustViewBounds and full-width, wrap-height layout parameters stretches
        // each image across the pager width.
        final ImageView img = new ImageView(mContext);
        img.setAdjustViewBounds(true);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(img);
        Glide.with(mContext)
                .load(imgList.get(position).getPath())
                .placeholder(R.mipmap.home_zxhd)
                .into(img);
        // Returning the view lets isViewFromObject and destroyItem use it directly as the page
        // key.
        return img;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
