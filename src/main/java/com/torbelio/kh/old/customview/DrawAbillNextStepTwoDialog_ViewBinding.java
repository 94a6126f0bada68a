/*
 * Wires DrawAbillNextStepTwoDialog's two button fields and its click method to the layout. The
 * constructor finds both required views under the given root, casts them and installs debouncing
 * listeners that forward to onViewClicked. unbind clears the fields and listeners and may only run
 * once.
 */
package com.torbelio.kh.old.customview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DrawAbillNextStepTwoDialog_ViewBinding implements Unbinder {
    private DrawAbillNextStepTwoDialog target;

    private View cancleListenerView;
    private View okListenerView;

    @UiThread
    public DrawAbillNextStepTwoDialog_ViewBinding(DrawAbillNextStepTwoDialog target) {
        // Searches the dialog's decor view, so the dialog's content view must already be set, as
        // it is when ButterKnife.bind runs after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrawAbillNextStepTwoDialog_ViewBinding(final DrawAbillNextStepTwoDialog target, View source) {
        this.target = target;

        // Throws if btn_cancle is missing, and the description string names the field and method
        // in that error.
        View cancleView = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
        target.btnCancle = Utils.castView(cancleView, R.id.btn_cancle, "field 'btnCancle'", ImageView.class);
        cancleListenerView = cancleView;
        // Debouncing drops a second tap that arrives before the first has been handled.
        cancleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View okView = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(okView, R.id.btn_ok, "field 'btnOk'", Button.class);
        okListenerView = okView;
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
        DrawAbillNextStepTwoDialog target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnCancle = null;
        target.btnOk = null;

        // Detaching the listeners releases the anonymous listeners' reference to the dialog.
        cancleListenerView.setOnClickListener(null);
        cancleListenerView = null;
        okListenerView.setOnClickListener(null);
        okListenerView = null;
    }
}
