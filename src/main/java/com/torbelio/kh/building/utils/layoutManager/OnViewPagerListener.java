/*
 * Callbacks a paging layout manager uses to report its first layout and each page change.
 */
package com.torbelio.kh.building.utils.layoutManager;

/**
 * Page events of ViewPagerLayoutManager2.
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
