/*
 * Binds ComplaintDialog's annotated fields to views found under the dialog window's decor view and
 * sends clicks on the cancel and OK views to onViewClicked. unbind undoes this only once: it
 * clears the fields and both click listeners, and a second call throws IllegalStateException.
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
import com.torbelio.kh.old.util.ZkylEditText;

public class ComplaintDialog_ViewBinding implements Unbinder {
  private ComplaintDialog target;

  private View btnCancleView;

  private View btnOkView;

  @UiThread
  public ComplaintDialog_ViewBinding(ComplaintDialog target) {
    // Searches from the window's decor view, so it only works after the dialog's content view is
    // set, as in ComplaintDialog.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDialog_ViewBinding(final ComplaintDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent; the text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", ImageView.class);
    // Kept so unbind can detach this listener later.
    btnCancleView = view;
    // Debouncing listener that drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHeadImage = Utils.findRequiredViewAsType(source, R.id.tv_head_image, "field 'tvHeadImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.serviceStar = Utils.findRequiredViewAsType(source, R.id.service_star, "field 'serviceStar'", RatingBar.class);
    target.dealwithStar = Utils.findRequiredViewAsType(source, R.id.dealwith_star, "field 'dealwithStar'", RatingBar.class);
    target.result_upload = Utils.findRequiredViewAsType(source, R.id.result_upload, "field 'result_upload'", ZkylEditText.class);
    target.input_count = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'input_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above.
    this.target = null;

    target.btnCancle = null;
    target.tvHeadImage = null;
    target.tvName = null;
    target.serviceStar = null;
    target.dealwithStar = null;
    target.result_upload = null;
    target.input_count = null;
    target.btnOk = null;

    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
