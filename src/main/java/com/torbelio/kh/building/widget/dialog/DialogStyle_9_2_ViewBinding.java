/*
 * Assigns the message text and confirm button of a DialogStyle_9_2 from a caller-supplied root
 * view and nulls them on unbind. Unlike the other bindings it has no one-argument constructor, so
 * the root must always be given.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_9_2_ViewBinding implements Unbinder {
  private DialogStyle_9_2 target;

  @UiThread
  public DialogStyle_9_2_ViewBinding(DialogStyle_9_2 target, View source) {
    this.target = target;

    target.contentDes = Utils.findRequiredViewAsType(source, R.id.message_des, "field 'contentDes'", TextView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'sureBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_9_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws.
    this.target = null;

    target.contentDes = null;
    target.sureBtn = null;
  }
}
