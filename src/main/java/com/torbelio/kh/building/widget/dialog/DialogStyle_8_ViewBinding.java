/*
 * Looks up the three type options and the cancel button of a DialogStyle_8 by id under a root
 * view, by default the dialog window's decor view, and assigns them to its fields. unbind sets all
 * four back to null, and a missing or wrongly typed view makes the lookup throw.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_8_ViewBinding implements Unbinder {
  private DialogStyle_8 target;

  @UiThread
  public DialogStyle_8_ViewBinding(DialogStyle_8 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStyle_8_ViewBinding(DialogStyle_8 target, View source) {
    this.target = target;

    target.type_1 = Utils.findRequiredViewAsType(source, R.id.type_1, "field 'type_1'", TextView.class);
    target.type_2 = Utils.findRequiredViewAsType(source, R.id.type_2, "field 'type_2'", TextView.class);
    target.type_3 = Utils.findRequiredViewAsType(source, R.id.type_3, "field 'type_3'", TextView.class);
    target.cancel_button = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_8 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so calling unbind twice throws from the check above.
    this.target = null;

    target.type_1 = null;
    target.type_2 = null;
    target.type_3 = null;
    target.cancel_button = null;
  }
}
