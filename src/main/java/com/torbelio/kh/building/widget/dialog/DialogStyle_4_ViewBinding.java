/*
 * Binds DialogStyle_4's title, subtitle, two buttons and divider, and nulls them on unbind. The
 * one-argument constructor looks them up in the dialog window's decor view, so it must run after
 * the content is set; the two-argument one uses any given root.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_4_ViewBinding implements Unbinder {
  private DialogStyle_4 target;

  @UiThread
  public DialogStyle_4_ViewBinding(DialogStyle_4 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStyle_4_ViewBinding(DialogStyle_4 target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.message_token, "field 'title'", TextView.class);
    target.sub_des = Utils.findRequiredViewAsType(source, R.id.sub_des, "field 'sub_des'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btn_cancel'", TextView.class);
    // The divider is fetched as a plain View with no type check, unlike the text views.
    target.line = Utils.findRequiredView(source, R.id.v1, "field 'line'");
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_4 target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sub_des = null;
    target.btn_cancel = null;
    target.line = null;
    target.btn_ok = null;
  }
}
