/*
 * Sets OderFragment's three view fields from views found by id in the given root, and clears them
 * on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.torbelio.kh.old.ui.frg;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OderFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private OderFragment target;

    @UiThread
    public OderFragment_ViewBinding(OderFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.imgviewBg = Utils.findRequiredViewAsType(source, R.id.imgview_bg, "field 'imgviewBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call fail the null check above.
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.imgviewBg = null;
    }
}
