/*
 * Fills DialogStyle_13's three @BindView image fields from a view tree and sets them to null on
 * unbind; it is the ButterKnife binding for that class.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_13_ViewBinding implements Unbinder {
  private DialogStyle_13 target;

  @UiThread
  public DialogStyle_13_ViewBinding(DialogStyle_13 target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not an ImageView.
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", ImageView.class);
    target.wx_img = Utils.findRequiredViewAsType(source, R.id.wx_img, "field 'wx_img'", ImageView.class);
    target.call_img = Utils.findRequiredViewAsType(source, R.id.call_img, "field 'call_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_13 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.wx_img = null;
    target.call_img = null;
  }
}
