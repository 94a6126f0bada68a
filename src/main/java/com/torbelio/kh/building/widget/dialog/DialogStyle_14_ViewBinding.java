/*
 * Binds a DialogStyle_14's start-time text, confirm text and close image from a given root view,
 * and clears those fields again on unbind. The constructor must run before the dialog uses those
 * fields. unbind works only once: it nulls its own target first, so a second call throws.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_14_ViewBinding implements Unbinder {
  private DialogStyle_14 target;

  @UiThread
  public DialogStyle_14_ViewBinding(DialogStyle_14 target, View source) {
    this.target = target;

    target.start_time_txt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'start_time_txt'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.cancel_img = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancel_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_14 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_time_txt = null;
    target.sure = null;
    target.cancel_img = null;
  }
}
