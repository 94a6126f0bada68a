/*
 * Assigns the message text and confirm button of a DialogStyle_9, found by id under a root view
 * that defaults to the window's decor view, and nulls both on unbind. A lookup throws if either
 * view is missing or has another type.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_9_ViewBinding implements Unbinder {
  private DialogStyle_9 target;

  @UiThread
  public DialogStyle_9_ViewBinding(DialogStyle_9 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStyle_9_ViewBinding(DialogStyle_9 target, View source) {
    this.target = target;

    target.contentDes = Utils.findRequiredViewAsType(source, R.id.message_des, "field 'contentDes'", TextView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'sureBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_9 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target goes null first, so a second unbind throws from the check above.
    this.target = null;

    target.contentDes = null;
    target.sureBtn = null;
  }
}
