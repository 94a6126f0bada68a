/*
 * Binds the cancel button and two layout rows of DialogStyle_Share_3 onto the dialog's fields by
 * resource id, and clears them again on unbind. The one-argument constructor searches the dialog
 * window's decor view. unbind may run only once, after which this binding drops its target
 * reference.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_Share_3_ViewBinding implements Unbinder {
  private DialogStyle_Share_3 target;

  @UiThread
  public DialogStyle_Share_3_ViewBinding(DialogStyle_Share_3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStyle_Share_3_ViewBinding(DialogStyle_Share_3 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the view tree or the view found is not of the
    // requested type, so the layout must contain all three.
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.layout_type_1 = Utils.findRequiredViewAsType(source, R.id.layout_type_1, "field 'layout_type_1'", LinearLayout.class);
    target.layout_type_2 = Utils.findRequiredViewAsType(source, R.id.layout_type_2, "field 'layout_type_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_Share_3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.layout_type_1 = null;
    target.layout_type_2 = null;
  }
}
