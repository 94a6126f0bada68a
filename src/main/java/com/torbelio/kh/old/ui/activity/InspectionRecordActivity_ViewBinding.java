/*
 * Connects an InspectionRecordActivity's layout views to its fields and sends their clicks to its
 * onViewClicked handlers, then undoes both in unbind. The constructor looks up each required view
 * by id and casts it to the field's type. For each clickable view it keeps a private reference, so
 * unbind can later remove that view's listener. Clicks on ret and LinearLayout1 go to
 * onViewClicked(View), while a click on the root view itself goes to the no-argument
 * onViewClicked().
 */
package com.torbelio.kh.old.ui.activity;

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

public class InspectionRecordActivity_ViewBinding implements Unbinder {
    private InspectionRecordActivity target;

    private View retView;
    private View linearLayout1View;
    private View sourceView;

    @UiThread
    public InspectionRecordActivity_ViewBinding(InspectionRecordActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole window; setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectionRecordActivity_ViewBinding(final InspectionRecordActivity source, View sourceView) {
        this.target = source;

        View view;
        // findRequiredView throws if the id is absent from the hierarchy, and the description
        // string is used in that error message.
        view = Utils.findRequiredView(sourceView, R.id.ret, "field 'ret' and method 'onViewClicked'");
        source.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
        retView = view;
        // The debouncing listener drops a second tap that arrives right after the first, so a
        // quick double tap cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                source.onViewClicked(p0);
            }
        });
        source.mTilte = Utils.findRequiredViewAsType(sourceView, R.id.mTilte, "field 'mTilte'", TextView.class);
        source.inspectionIcon = Utils.findRequiredViewAsType(sourceView, R.id.inspection_icon, "field 'inspectionIcon'", ImageView.class);
        source.inspectionMessage = Utils.findRequiredViewAsType(sourceView, R.id.inspection_message, "field 'inspectionMessage'", TextView.class);
        source.mRecyclerView = Utils.findRequiredViewAsType(sourceView, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        source.mSmartRefreshLayout = Utils.findRequiredViewAsType(sourceView, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(sourceView, R.id.LinearLayout1, "field 'LinearLayout1' and method 'onViewClicked'");
        source.LinearLayout1 = Utils.castView(view, R.id.LinearLayout1, "field 'LinearLayout1'", LinearLayout.class);
        linearLayout1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                source.onViewClicked(p0);
            }
        });
        source.nextDetials = Utils.findRequiredViewAsType(sourceView, R.id.next_detials, "field 'nextDetials'", ImageView.class);
        // The root itself also gets a click listener. It is kept in the sourceView field, which
        // shadows the constructor parameter of the same name, so unbind can detach it.
        view = sourceView;
        this.sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                source.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InspectionRecordActivity source = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (source == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        source.ret = null;
        source.mTilte = null;
        source.inspectionIcon = null;
        source.inspectionMessage = null;
        source.mRecyclerView = null;
        source.mSmartRefreshLayout = null;
        source.LinearLayout1 = null;
        source.nextDetials = null;

        // The anonymous listeners capture source, so they are removed here to stop the views from
        // holding the activity after unbinding.
        retView.setOnClickListener(null);
        retView = null;
        linearLayout1View.setOnClickListener(null);
        linearLayout1View = null;
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
