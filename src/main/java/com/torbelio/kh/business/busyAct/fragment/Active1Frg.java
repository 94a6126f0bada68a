/*
 * Shows an activity's description and its photo list. The view is filled only when an event with
 * message code 21 arrives carrying an ActivityDetailsMode, since the load and refresh hooks do
 * nothing.
 */
package com.torbelio.kh.business.busyAct.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.BaseFragment;
import com.torbelio.kh.old.adapter.TipDetailsImgAdapter;
import com.torbelio.kh.old.bean.ActivityDetailsMode;
import com.torbelio.kh.old.customview.HeightListView;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class Active1Frg extends BaseFragment {

    @BindView(R.id.tv)
    TextView tv;

    /**
     * Holds the last details object received by event; it stays null until the first code 21
     * event.
     */
    ActivityDetailsMode activityDetails;

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateContentView(R.layout.frg1_active);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @BindView(R.id.lv)
    public HeightListView lv;

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only code 21 is handled, and the object is cast without a type check. The adapter is
        // replaced only when photos is non-null and has an entry, so an empty list leaves any
        // earlier adapter in place.
        if (event.message == 21) {
            activityDetails = (ActivityDetailsMode) event.object;
            tv.setText(activityDetails.descript);

            ArrayList<String> photos = activityDetails.photos;

            if (photos != null) {
                if (photos.size() > 0) {
                    TipDetailsImgAdapter imgAdapter = new TipDetailsImgAdapter(photos, activity);

                    lv.setAdapter(imgAdapter);
                }
            }

        }
    }

}
