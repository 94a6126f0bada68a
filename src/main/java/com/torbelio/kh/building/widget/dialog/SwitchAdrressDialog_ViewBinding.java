/*
 * Wires SwitchAdrressDialog's message text and two buttons from a view tree, and routes clicks on
 * both buttons to the dialog's onViewClicked, which tells them apart by view id. The clicked views
 * are kept in fields so that unbind can detach their listeners as well as null the dialog's
 * fields.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class SwitchAdrressDialog_ViewBinding implements Unbinder {
  private SwitchAdrressDialog target;

  private View cancleClickView;
  private View okClickView;

  @UiThread
  public SwitchAdrressDialog_ViewBinding(SwitchAdrressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchAdrressDialog_ViewBinding(final SwitchAdrressDialog target, View source) {
    this.target = target;

    target.messageToken = Utils.findRequiredViewAsType(source, R.id.message_token, "field 'messageToken'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    cancleClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    okClickView = view;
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
    SwitchAdrressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageToken = null;
    target.btnCancle = null;
    target.btnOk = null;

    // The listeners capture the dialog, so removing them stops the views from keeping it reachable
    // after unbind.
    cancleClickView.setOnClickListener(null);
    cancleClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
