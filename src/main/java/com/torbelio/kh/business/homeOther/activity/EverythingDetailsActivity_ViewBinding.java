/*
 * Butter Knife binding for EverythingDetailsActivity. The constructor finds each annotated view by
 * ID under a root view, assigns it to the activity's fields, and attaches debounced click
 * listeners to the back icon and the submit button, both calling onViewClicked. unbind reverses
 * this by nulling the fields and detaching the listeners, and it can run only once.
 */
package com.torbelio.kh.business.homeOther.activity;

import android.view.View;
import android.widget.EditText;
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

public class EverythingDetailsActivity_ViewBinding implements Unbinder {
    private EverythingDetailsActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View retView;
    private View commitCommonView;

    @UiThread
    public EverythingDetailsActivity_ViewBinding(EverythingDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public EverythingDetailsActivity_ViewBinding(final EverythingDetailsActivity target, View source) {
        this.target = target;


        View view;
        // findRequiredView throws if the ID is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
        target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
        retView = view;
        // Debounced so that a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.replayCount = Utils.findRequiredViewAsType(source, R.id.replay_count, "field 'replayCount'", LinearLayout.class);
        target.inputCommon = Utils.findRequiredViewAsType(source, R.id.input_common, "field 'inputCommon'", EditText.class);
        // The submit button has no field, so it is looked up only to attach its click listener.
        view = Utils.findRequiredView(source, R.id.commit_common, "method 'onViewClicked'");
        commitCommonView = view;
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
        EverythingDetailsActivity target = this.target;
        // A second unbind fails at once instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ret = null;
        target.mTilte = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.replayCount = null;
        target.inputCommon = null;

        retView.setOnClickListener(null);
        retView = null;
        commitCommonView.setOnClickListener(null);
        commitCommonView = null;
    }
}
