/*
 * Binds the views of BusyActDetailsActivity from a root view and sends clicks on five of those
 * views to the activity's onViewClicked. The constructor looks up each view by id and throws if a
 * required view is missing or has the wrong type. It stores six view fields on the target and
 * keeps its own reference to every view that got a listener. unbind may run only once after
 * construction: it clears the target's fields, detaches all five listeners and throws on a second
 * call.
 */
package com.torbelio.kh.business.busyAct.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusyActDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null as its already-cleared
     * marker.
     */
    private BusyActDetailsActivity target;

    /**
     * Kept only so unbind can detach the listeners; the back, share and like views have no field
     * on the target, so these references are the only hold on them.
     */
    private View viewActiveProcessing;
    private View viewLlSay;
    private View viewIvRet;
    private View viewIvShare;
    private View viewLlLike;

    @UiThread
    public BusyActDetailsActivity_ViewBinding(BusyActDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusyActDetailsActivity_ViewBinding(final BusyActDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like_yes_no, "field 'ivLike'", ImageView.class);
        target.ivSayYesNo = Utils.findRequiredViewAsType(source, R.id.iv_say_yes_no, "field 'ivSayYesNo'", ImageView.class);
        // The view is looked up as a plain View first because it is both a field and a click
        // source; castView then checks that it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_say, "field 'llSay' and method 'onViewClicked'");
        target.llSay = Utils.castView(view, R.id.ll_say, "field 'llSay'", LinearLayout.class);
        viewLlSay = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to the same handler, which must tell the source views
                // apart by their ids.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_active_processing, "field 'activeProcessingTv' and method 'onViewClicked'");
        target.activeProcessingTv = Utils.castView(view, R.id.tv_active_processing, "field 'activeProcessingTv'", TextView.class);
        viewActiveProcessing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method, since this view is not stored on the target.
        view = Utils.findRequiredView(source, R.id.iv_ret, "method 'onViewClicked'");
        viewIvRet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_like, "method 'onViewClicked'");
        viewLlLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusyActDetailsActivity target = this.target;
        // A second call fails here instead of reaching the view references that the first call
        // nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.ivLike = null;
        target.ivSayYesNo = null;
        target.llSay = null;
        target.activeProcessingTv = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which captures the target activity.
        viewLlSay.setOnClickListener(null);
        viewLlSay = null;
        viewActiveProcessing.setOnClickListener(null);
        viewActiveProcessing = null;
        viewIvRet.setOnClickListener(null);
        viewIvRet = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewLlLike.setOnClickListener(null);
        viewLlLike = null;
    }
}
