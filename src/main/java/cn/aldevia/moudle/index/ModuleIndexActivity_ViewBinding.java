/*
 * Binds ModuleIndexActivity's annotated fields and back-button click to views found under a root
 * view; the one-argument constructor uses the window's decor view as that root. Back clicks go
 * through a debouncing listener to the activity's onClick.
 */
package cn.aldevia.moudle.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModuleIndexActivity_ViewBinding implements Unbinder {
    private ModuleIndexActivity target;

    private View backView;

    @UiThread
    public ModuleIndexActivity_ViewBinding(ModuleIndexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModuleIndexActivity_ViewBinding(ModuleIndexActivity target, View source) {
        this.target = target;

        // Each view is required; ButterKnife's Utils fails with the given description when a view
        // is missing or of the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws; the first call clears the activity's view fields and the
        // back-button listener so those views are no longer held.
        ModuleIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
