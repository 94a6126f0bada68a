/*
 * Connects the dialog's annotated fields to views found by id under a root view, routes clicks on
 * the cancel and OK buttons to onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor searches the dialog window's decor view, so the content view must already be set. A
 * missing id or a view of the wrong type makes the lookup helpers fail instead of leaving a field
 * null.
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

public class HousekeeperDialog_ViewBinding implements Unbinder {
  private HousekeeperDialog target;

  private View viewBtnCancle;

  private View viewBtnOk;

  @UiThread
  public HousekeeperDialog_ViewBinding(HousekeeperDialog target) {
    // The decor view contains the content set by setContentView, so every id is found once that
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousekeeperDialog_ViewBinding(final HousekeeperDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", ImageView.class);
    // The raw view is kept so unbind can detach its click listener later.
    viewBtnCancle = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which limits double submits from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousekeeperDialog target = this.target;
    // A second unbind throws, because the first call clears target.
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

    // Clearing the listeners drops the references that the anonymous listener classes hold to the
    // dialog.
    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
