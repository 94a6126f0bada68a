/*
 * Pairs a linear layout with a PagerSnapHelper so that scrolling settles on a single item, then
 * reports pages through OnViewPagerListener. current holds the selected position. The first layout
 * with children sets it to 0, and each idle scroll state compares the snapped item with it.
 * Looping applies only to horizontal scrolling, and it jumps to the other end instead of
 * animating.
 */
package com.torbelio.kh.building.utils.layoutManager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages one item at a time (like a ViewPager) and tells its listener
 * which page is shown; with looping on, paging past the last page goes back to the first.
 */
public class ViewPagerLayoutManager2 extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private boolean looperEnable;
    /**
     * Stays NO_POSITION until the first layout, which also keeps onPageRelease from firing before
     * any page has been selected.
     */
    private int current = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager2(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setLooperEnable(boolean looperEnable) {
        this.looperEnable = looperEnable;
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Runs only while current is unset, so onInitComplete fires once. It fires only if the
        // listener was set before the first layout that has children.
        if (listener != null && current == RecyclerView.NO_POSITION && getChildCount() > 0) {
            current = 0;
            listener.onInitComplete();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = getItemCount();
        if (looperEnable && count > 1) {
            // On the last page a forward drag jumps to position 0 and reports no distance
            // consumed. On the first page a backward drag jumps to the last page in the same way.
            if (dx > 0 && findLastCompletelyVisibleItemPosition() == count - 1) {
                scrollToPosition(0);
                return 0;
            }
            if (dx < 0 && findFirstCompletelyVisibleItemPosition() == 0) {
                scrollToPosition(count - 1);
                return 0;
            }
        }
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snap = snapHelper.findSnapView(this);
        if (snap == null) {
            return;
        }
        int position = getPosition(snap);
        if (position != current) {
            if (current != RecyclerView.NO_POSITION) {
                // For example, with 4 items, current 2 and the snap settling on 3, this calls
                // onPageRelease(true, 2) and then onPageSelected(3, true).
                listener.onPageRelease(position > current, current);
            }
            current = position;
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
