/*
 * Binds Active3Frg's list and refresh layout fields to views found by id in source, casting each
 * to the field's type, and nulls them on unbind.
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

public class Active3Frg_ViewBinding implements Unbinder {
    private Active3Frg target;

    @UiThread
    public Active3Frg_ViewBinding(Active3Frg target, View source) {
        this.target = target;

        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Active3Frg target = this.target;
        // Throws when called twice, since the first call clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
        target.srl = null;
    }
}
