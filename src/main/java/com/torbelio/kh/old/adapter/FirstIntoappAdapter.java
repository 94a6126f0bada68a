/*
 * ViewPager adapter over a prebuilt list of ImageViews, one per page. instantiateItem adds the
 * page's view and returns that same view as its key, which is why isViewFromObject compares by
 * identity.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 新特性界面中ViewPager的Adapter
 */

public class FirstIntoappAdapter extends PagerAdapter {
    private ArrayList<ImageView> pageViews;

    public FirstIntoappAdapter(ArrayList<ImageView> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view for that position, which is the same view added in instantiateItem.
        container.removeView(pageViews.get(position));// 移出一个View对象即可
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }
}
