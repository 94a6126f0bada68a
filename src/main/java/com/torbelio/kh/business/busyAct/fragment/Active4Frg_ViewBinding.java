/*
 * Binds Active4Frg's refresh layout and list fields to the views with matching ids in source,
 * casting each, and nulls them on unbind.
 */
package com.torbelio.kh.business.busyAct.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Active4Frg_ViewBinding implements Unbinder {
    private Active4Frg target;

    @UiThread
    public Active4Frg_ViewBinding(Active4Frg target, View source) {
        this.target = target;

        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Active4Frg target = this.target;
        // A repeat unbind throws because target was already cleared; otherwise both fields are
        // reset to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl = null;
        target.lv = null;
    }
}
