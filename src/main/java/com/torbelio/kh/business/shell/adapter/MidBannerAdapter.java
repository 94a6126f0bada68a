/*
 * Pager adapter whose pages are the fragments it is given. setDataAndNotify swaps in a new list,
 * and because getItemPosition returns POSITION_NONE, the pager rebuilds every page on each notify
 * instead of keeping the old ones.
 */
package com.torbelio.kh.business.shell.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页活动卡片的 ViewPager 适配器，每页一个 BannerFragment
 */
public class MidBannerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> list = new ArrayList<>();

    public MidBannerAdapter(@NonNull FragmentManager fm) {
        // Only the visible page reaches the resumed state; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Replaces the pages and redraws the pager.
     */
    public void setDataAndNotify(List<Fragment> list) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
