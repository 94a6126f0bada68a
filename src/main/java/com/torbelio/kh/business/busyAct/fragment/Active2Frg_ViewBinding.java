/*
 * Connects Active2Frg's three view fields to views in source by id and clears them again on
 * unbind. findRequiredViewAsType looks up each id and casts the view to the field's type, failing
 * when the view is missing.
 */
package com.torbelio.kh.business.busyAct.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.torbelio.kh.old.customview.HeightListView;

public class Active2Frg_ViewBinding implements Unbinder {
    private Active2Frg target;

    @UiThread
    public Active2Frg_ViewBinding(Active2Frg target, View source) {
        this.target = target;

        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", HeightListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Active2Frg target = this.target;
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.lv = null;
    }
}
