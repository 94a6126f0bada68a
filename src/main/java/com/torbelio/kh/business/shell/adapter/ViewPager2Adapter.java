/*
 * Serves a fixed list of fragments to a ViewPager2, one page per list entry, and returns the
 * stored instances instead of building new ones.
 */
package com.torbelio.kh.business.shell.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torbelio.kh.building.base.BaseFragment;

import java.util.List;

/**
 * fragment 适配器
 */
public class ViewPager2Adapter extends FragmentStateAdapter {
    private List<BaseFragment> list;

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity,List<BaseFragment> list) {
        super(fragmentActivity);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    public void setList(List<BaseFragment> list) {
        // Only swaps the reference; the pager sees the new list after the caller notifies a data
        // change.
        this.list = list;
    }
}
