/*
 * Connects an InspectionRecordDetailsActivity's back button, title and list to its fields. A click
 * on ret is routed to the no-argument onViewClicked(). unbind clears the fields and that listener,
 * and may run only once.
 */
package com.torbelio.kh.old.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class InspectionRecordDetailsActivity_ViewBinding implements Unbinder {
    private InspectionRecordDetailsActivity target;

    private View retView;

    @UiThread
    public InspectionRecordDetailsActivity_ViewBinding(InspectionRecordDetailsActivity target) {
        // Looks views up from the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectionRecordDetailsActivity_ViewBinding(final InspectionRecordDetailsActivity source, View sourceView) {
        this.target = source;

        View view;
        view = Utils.findRequiredView(sourceView, R.id.ret, "field 'ret' and method 'onViewClicked'");
        source.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
        retView = view;
        // Debounced so a rapid double tap on back triggers the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                source.onViewClicked();
            }
        });
        source.mTilte = Utils.findRequiredViewAsType(sourceView, R.id.mTilte, "field 'mTilte'", TextView.class);
        source.mRecyclerView = Utils.findRequiredViewAsType(sourceView, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InspectionRecordDetailsActivity source = this.target;
        // Guards against a second unbind, which would otherwise clear fields that are already
        // null.
        if (source == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        source.ret = null;
        source.mTilte = null;
        source.mRecyclerView = null;

        // Removes the listener that captured the activity so the view no longer references it.
        retView.setOnClickListener(null);
        retView = null;
    }
}
