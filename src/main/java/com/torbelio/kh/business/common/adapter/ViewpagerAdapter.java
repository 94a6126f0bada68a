/*
 * Serves a fixed list of BaseFragment pages to a ViewPager, passing the behavior flag through to
 * FragmentPagerAdapter. The page count follows the list size.
 */
package com.torbelio.kh.business.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbelio.kh.building.base.BaseFragment;

import java.util.List;

public class ViewpagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> frags;

    public ViewpagerAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> frags) {
        super(fm, behavior);
        this.frags = frags;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem is never reached.
        return frags != null ? frags.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return frags.get(position);
    }

    /**
     * The empty body skips the superclass's detaching, so pages that scroll out of range stay
     * attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
