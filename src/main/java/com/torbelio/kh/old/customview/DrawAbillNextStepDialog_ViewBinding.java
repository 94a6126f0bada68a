/*
 * Connects DrawAbillNextStepDialog's annotated fields and click method to the views of its layout.
 * The constructor looks up each required view by id and casts it to the field type. For the two
 * buttons it also attaches a debouncing click listener that forwards to onViewClicked. unbind
 * reverses all of this once and clears the references. Views are searched under the window's decor
 * view, so the dialog's content must already be set.
 */
package com.torbelio.kh.old.customview;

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

public class DrawAbillNextStepDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind throws.
     */
    private DrawAbillNextStepDialog target;

    /**
     * Kept so unbind can detach the listeners after the target fields are cleared.
     */
    private View cancleListenerView;
    private View okListenerView;

    @UiThread
    public DrawAbillNextStepDialog_ViewBinding(DrawAbillNextStepDialog target) {
        // Uses the whole decor view as the search root, which holds the content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrawAbillNextStepDialog_ViewBinding(final DrawAbillNextStepDialog target, View source) {
        this.target = target;

       // findRequiredView throws if the id is absent, and the quoted description names the field
       // and method in the error message.
       View cancleView= Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
        target.btnCancle = Utils.castView(cancleView, R.id.btn_cancle, "field 'btnCancle'", ImageView.class);
        cancleListenerView=cancleView;
        // DebouncingOnClickListener drops further clicks until a re-enable posted to the main
        // thread runs, so a quick double tap calls onViewClicked once.
        cancleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", TextView.class);
        target.tvEmial = Utils.findRequiredViewAsType(source, R.id.tv_emial, "field 'tvEmial'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        View okView=Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(okView, R.id.btn_ok, "field 'btnOk'", Button.class);
        okListenerView=okView;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DrawAbillNextStepDialog target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnCancle = null;
        target.tvTitle = null;
        target.tvPrices = null;
        target.tvEmial = null;
        target.tvPhone = null;
        target.btnOk = null;

        // Removing the listeners drops the anonymous classes' reference to the dialog.
        cancleListenerView.setOnClickListener(null);
        cancleListenerView = null;
        okListenerView.setOnClickListener(null);
        okListenerView = null;
    }
}
