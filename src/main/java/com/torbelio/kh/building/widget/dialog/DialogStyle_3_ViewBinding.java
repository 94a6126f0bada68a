/*
 * Binds DialogStyle_3's message text and its single button, found under the id cancle, from a
 * given root view, and nulls both on unbind. An absent id or a wrong view type makes the lookup
 * throw. unbind works once and throws on a second call.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_3_ViewBinding implements Unbinder {
  private DialogStyle_3 target;

  @UiThread
  public DialogStyle_3_ViewBinding(DialogStyle_3 target, View source) {
    this.target = target;

    target.contentDes = Utils.findRequiredViewAsType(source, R.id.message_des, "field 'contentDes'", TextView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'sureBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentDes = null;
    target.sureBtn = null;
  }
}
