/*
 * Connects `ParkingLaunchActivity`'s annotated fields and click handler to views found in its
 * layout. The constructor finds each required view, casts it and writes it into the activity, and
 * puts a click listener on the back button. `unbind` reverses this once. A second `unbind` throws.
 */
package com.torbelio.kh.business.parking.ui;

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

public class ParkingLaunchActivity_ViewBinding implements Unbinder {
    private ParkingLaunchActivity target;

    private View retView;

    @UiThread
    public ParkingLaunchActivity_ViewBinding(ParkingLaunchActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParkingLaunchActivity_ViewBinding(final ParkingLaunchActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes the lookup throw at bind time instead of leaving a null field. The
        // message names the field and method that need it.
        view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
        target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
        // The back view is kept so `unbind` can remove its listener.
        retView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // passing a click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkingLaunchActivity target = this.target;
        // Clearing `target` first makes a second call fail here, before any field is touched
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ret = null;
        target.mTilte = null;
        target.mRecyclerView = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // listener.
        retView.setOnClickListener(null);
        retView = null;
    }
}
