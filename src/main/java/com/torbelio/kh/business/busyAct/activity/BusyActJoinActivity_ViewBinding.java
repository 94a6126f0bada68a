/*
 * Binds the nine view fields of BusyActJoinActivity from a root view and sends clicks on the back
 * view and the submit view to the activity's onViewClicked. The constructor throws if any id is
 * missing or its view has the wrong type. Both clickable views are also kept here so that unbind
 * can detach their listeners. unbind may run only once: it nulls the target and its fields,
 * removes both listeners and throws IllegalStateException on a second call.
 */
package com.torbelio.kh.business.busyAct.activity;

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
import com.torbelio.kh.old.util.ZkylEditText;

public class BusyActJoinActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; the null is what marks the bindings as cleared.
     */
    private BusyActJoinActivity target;

    private View viewRet;
    private View viewMfix;

    @UiThread
    public BusyActJoinActivity_ViewBinding(BusyActJoinActivity target) {
        // Searches from the decor view, so setContentView must have run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusyActJoinActivity_ViewBinding(final BusyActJoinActivity target, View source) {
        this.target = target;

        View view;
        // ret is both a field and a click source, so it is looked up as a View first and then
        // cast, which checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
        target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
        viewRet = view;
        // Clicks on ret and on mfix both reach the same onViewClicked, which tells them apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mfix, "field 'mfix' and method 'onViewClicked'");
        target.mfix = Utils.castView(view, R.id.mfix, "field 'mfix'", TextView.class);
        viewMfix = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout must declare tvName and describe as ZkylEditText, or the typed lookup throws.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ZkylEditText.class);
        target.homeNumber = Utils.findRequiredViewAsType(source, R.id.home_number, "field 'homeNumber'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", ZkylEditText.class);
        target.tvTotle = Utils.findRequiredViewAsType(source, R.id.tv_totle, "field 'tvTotle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusyActJoinActivity target = this.target;
        // A second call fails here instead of reaching the nulled viewRet below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ret = null;
        target.mTilte = null;
        target.mfix = null;
        target.tvName = null;
        target.homeNumber = null;
        target.tvPhoneNumber = null;
        target.describe = null;
        target.tvTotle = null;
        target.mRecyclerView = null;

        // Removing the listeners drops their captured reference to the activity.
        viewRet.setOnClickListener(null);
        viewRet = null;
        viewMfix.setOnClickListener(null);
        viewMfix = null;
    }
}
