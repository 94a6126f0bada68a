/*
 * Connects DiscussDialog's annotated fields to views in its layout and routes taps on the cancel
 * and OK views to onViewClicked; unbind undoes all of this. The one-argument constructor searches
 * the dialog window's decor view, so it only finds the views after setContentView. unbind may run
 * once, and a second call throws.
 */
package com.torbelio.kh.business.houseKeeper.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.torbelio.kh.old.customview.FlowLayout;
import com.torbelio.kh.old.customview.RatingBar;
import com.torbelio.kh.old.util.ZkylEditText;

public class DiscussDialog_ViewBinding implements Unbinder {
    private DiscussDialog target;

    private View viewBtnCancle;
    private View viewBtnOk;

    @UiThread
    public DiscussDialog_ViewBinding(DiscussDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscussDialog_ViewBinding(final DiscussDialog target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method so that a missing view gives a
        // readable error. The same view is stored both in btnCancle and in viewBtnCancle for use
        // by unbind.
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
        target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", ImageView.class);
        viewBtnCancle = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvHeadImage = Utils.findRequiredViewAsType(source, R.id.tv_head_image, "field 'tvHeadImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.dealwithStar = Utils.findRequiredViewAsType(source, R.id.dealwith_star, "field 'dealwithStar'", RatingBar.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.fly, "field 'mFlowLayout'", FlowLayout.class);
        target.result_upload = Utils.findRequiredViewAsType(source, R.id.result_upload, "field 'result_upload'", ZkylEditText.class);
        target.input_count = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'input_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind throw. The fields are then nulled and the
        // click listeners removed, so the views no longer call into the dialog.
        DiscussDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancle = null;
        target.tvHeadImage = null;
        target.tvName = null;
        target.dealwithStar = null;
        target.mFlowLayout = null;
        target.result_upload = null;
        target.input_count = null;
        target.btnOk = null;

        viewBtnCancle.setOnClickListener(null);
        viewBtnCancle = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
