/*
 * Looks up the camera, album and cancel buttons of a DialogStyle_7 under a root view, by default
 * the window's decor view, and stores them in its fields. unbind nulls them so the dialog releases
 * the views, and findRequiredViewAsType throws if an id is missing or has another type.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_7_ViewBinding implements Unbinder {
  private DialogStyle_7 target;

  @UiThread
  public DialogStyle_7_ViewBinding(DialogStyle_7 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStyle_7_ViewBinding(DialogStyle_7 target, View source) {
    this.target = target;

    target.cream_button = Utils.findRequiredViewAsType(source, R.id.cream_button, "field 'cream_button'", TextView.class);
    target.photo_button = Utils.findRequiredViewAsType(source, R.id.photo_button, "field 'photo_button'", TextView.class);
    target.cancel_button = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_7 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws from the check above.
    this.target = null;

    target.cream_button = null;
    target.photo_button = null;
    target.cancel_button = null;
  }
}
