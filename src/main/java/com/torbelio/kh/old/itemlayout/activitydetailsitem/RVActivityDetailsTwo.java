/*
 * Binds the tab bar item (type 2) of an activity's details list with two tabs, details and
 * comments, and reports each tab selection to detailsView by its position.
 */
package com.torbelio.kh.old.itemlayout.activitydetailsitem;

import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ActivityDetailsMode;
import com.torbelio.kh.old.mvpview.ActivityDetailsView;
import com.torbelio.kh.old.util.TabUtils;

public class RVActivityDetailsTwo implements RViewItem<ActivityDetailsMode>, TabLayout.OnTabSelectedListener {
    ActivityDetailsView detailsView;

    public RVActivityDetailsTwo(ActivityDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public int getItemLayout() {
        return R.layout.activitydetailsadaptertwo;
    }

    @Override
    public boolean isItemView(ActivityDetailsMode item, int position) {
        return 2 == item.type;
    }


    @Override
    public void convert(RViewHolder viewHolder, ActivityDetailsMode item, int position) {
        TabLayout tabs = viewHolder.getView(R.id.mytab);
        // Tabs are added only while the TabLayout is empty, so binding the same view again does
        // not add duplicates.
        if (tabs.getTabCount() == 0) {
            tabs.addTab(tabs.newTab().setText("活动详情"));
            tabs.addTab(tabs.newTab().setText("评论区"));
        }
        TabUtils.setTabWidth(tabs, 0);
        // Setting the listener after the tabs are added means the automatic selection of the first
        // tab does not reach detailsView; this call also replaces any listener set by an earlier
        // bind.
        tabs.setOnTabSelectedListener(this);

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        detailsView.notyfyDatachange(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean openClick() {
        return false;
    }
}
