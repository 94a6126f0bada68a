/*
 * Connects DoorOpenPwdActivity to its layout. The constructor fills the activity's two TextView
 * fields and puts click listeners on four views that all forward to onViewClicked, which tells
 * them apart by view id. Each clickable view is kept in a field so unbind can remove its listener
 * later. unbind may be called only once, after which neither the activity nor the views are
 * referenced.
 */
package com.torbelio.kh.business.door.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DoorOpenPwdActivity_ViewBinding implements Unbinder {
    private DoorOpenPwdActivity target;

    private View mfixView;
    private View retView;
    private View ownerOpenDoorView;
    private View visitorOpenDoorView;

    @UiThread
    public DoorOpenPwdActivity_ViewBinding(DoorOpenPwdActivity target) {
        // With only the activity given, the whole window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoorOpenPwdActivity_ViewBinding(final DoorOpenPwdActivity activity, View source) {
        this.target = activity;

        // The description string becomes part of the exception message if the id is missing from
        // the layout.
        activity.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
        View view;
        // mfix is both a bound field and a click target. It is found once as a plain View and then
        // cast, and the same object gets the listener.
        view = Utils.findRequiredView(source, R.id.mfix, "field 'mfix' and method 'onViewClicked'");
        activity.mfix = Utils.castView(view, R.id.mfix, "field 'mfix'", TextView.class);
        mfixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        // ret has no field on the activity; only its listener is attached.
        view = Utils.findRequiredView(source, R.id.ret, "method 'onViewClicked'");
        retView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.owneropendoor, "method 'onViewClicked'");
        ownerOpenDoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.visitoropendoor, "method 'onViewClicked'");
        visitorOpenDoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        DoorOpenPwdActivity target = this.target;
        if (target == null) {
            // A second unbind fails here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTilte = null;
        target.mfix = null;

        // Removing the listeners drops the anonymous listener classes' hold on the activity.
        mfixView.setOnClickListener(null);
        mfixView = null;
        retView.setOnClickListener(null);
        retView = null;
        ownerOpenDoorView.setOnClickListener(null);
        ownerOpenDoorView = null;
        visitorOpenDoorView.setOnClickListener(null);
        visitorOpenDoorView = null;


    }
}
