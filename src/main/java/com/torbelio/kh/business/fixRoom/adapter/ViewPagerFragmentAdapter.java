/*
 * Feeds a fixed list of BaseFragment pages to a ViewPager, one page per list entry, and passes the
 * paging behavior straight to FragmentPagerAdapter.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbelio.kh.building.base.BaseFragment;

import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> frags;

    public ViewPagerFragmentAdapter(@NonNull FragmentManager fm, int behavior,
                                    List<BaseFragment> frags) {
        super(fm, behavior);
        this.frags = frags;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so there is no position for getItem to serve.
        return frags != null ? frags.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself, so the same fragment object serves its position
        // every time that position is requested.
        return frags.get(position);
    }

    // Pages are never destroyed, so fragments keep their state
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
