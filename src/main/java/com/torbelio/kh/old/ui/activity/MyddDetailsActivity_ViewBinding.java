/*
 * Connects a MyddDetailsActivity's refresh layout, list, text views, bar and title to its fields.
 * It sends clicks on tv2 and ret to onViewClicked(View), which tells them apart by view id. ret is
 * bound only for its click and has no field. unbind clears all fields and both listeners, and a
 * second call throws.
 */
package com.torbelio.kh.old.ui.activity;

import android.view.View;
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

public class MyddDetailsActivity_ViewBinding implements Unbinder {
    private MyddDetailsActivity target;

    private View tv2View;
    private View retView;

    @UiThread
    public MyddDetailsActivity_ViewBinding(MyddDetailsActivity target) {
        // Looks views up from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyddDetailsActivity_ViewBinding(final MyddDetailsActivity source, View sourceView) {
        this.target = source;

        View view;
        source.mSmartRefreshLayout = Utils.findRequiredViewAsType(sourceView, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        source.mRecyclerView = Utils.findRequiredViewAsType(sourceView, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        source.tv1 = Utils.findRequiredViewAsType(sourceView, R.id.tv1, "field 'tv1'", TextView.class);
        // Every lookup is required, so a layout without one of these ids fails here with the
        // description in the error message.
        view = Utils.findRequiredView(sourceView, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
        source.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2View = view;
        // The debounced listener keeps a fast double tap from opening the payment screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                source.onViewClicked(p0);
            }
        });
        source.ll = Utils.findRequiredViewAsType(sourceView, R.id.ll, "field 'll'", LinearLayout.class);
        source.mTilte = Utils.findRequiredViewAsType(sourceView, R.id.mTilte, "field 'mTilte'", TextView.class);
        // Only the view reference is kept so that unbind can detach its listener; no activity
        // field is assigned.
        view = Utils.findRequiredView(sourceView, R.id.ret, "method 'onViewClicked'");
        retView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                source.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyddDetailsActivity source = this.target;
        // A repeated unbind throws rather than clearing the bindings twice.
        if (source == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        source.mSmartRefreshLayout = null;
        source.mRecyclerView = null;
        source.tv1 = null;
        source.tv2 = null;
        source.ll = null;
        source.mTilte = null;

        // Both listeners capture the activity, so they are cleared here before their view
        // references are dropped.
        tv2View.setOnClickListener(null);
        tv2View = null;
        retView.setOnClickListener(null);
        retView = null;
    }
}
