/*
 * Connects BannerFragment's annotated view fields to views in the inflated layout and disconnects
 * them again. The constructor looks up each id and casts it to the field's type. unbind nulls the
 * fields and may run only once per binding.
 */
package com.torbelio.kh.business.shell.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;

public class BannerFragment_ViewBinding implements Unbinder {
    private BannerFragment target;

    @UiThread
    public BannerFragment_ViewBinding(BannerFragment target, View source) {
        this.target = target;

        // Throws if the id is absent from source or the view has the wrong type. The quoted field
        // name goes into the error message.
        target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", RoundedImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.activity_date = Utils.findRequiredViewAsType(source, R.id.activity_date, "field 'activity_date'", TextView.class);
        target.activity_address = Utils.findRequiredViewAsType(source, R.id.activity_address, "field 'activity_address'", TextView.class);
        target.activity_end_img = Utils.findRequiredViewAsType(source, R.id.activity_end_img, "field 'activity_end_img'", ImageView.class);
        target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerFragment target = this.target;
        // A second unbind on the same binding throws here, because target was cleared the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call is caught above.
        this.target = null;

        // Dropping the references stops the fragment from holding views after its view is gone.
        // Touching these fields afterwards gives null.
        target.img_view = null;
        target.title = null;
        target.activity_date = null;
        target.activity_address = null;
        target.activity_end_img = null;
        target.root_layout = null;
    }
}
