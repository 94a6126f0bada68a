/*
 * Wires a DialogStyle_Share_2 to its views. The cancel button and the two option layouts are found
 * by id under a root view, the window's decor view by default, and assigned to its fields; unbind
 * nulls all three. A view missing from the layout or of another type makes the lookup throw.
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

public class DialogStyle_Share_2_ViewBinding implements Unbinder {
  private DialogStyle_Share_2 target;

  @UiThread
  public DialogStyle_Share_2_ViewBinding(DialogStyle_Share_2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStyle_Share_2_ViewBinding(DialogStyle_Share_2 target, View source) {
    this.target = target;

    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.layout_type_1 = Utils.findRequiredViewAsType(source, R.id.layout_type_1, "field 'layout_type_1'", LinearLayout.class);
    target.layout_type_2 = Utils.findRequiredViewAsType(source, R.id.layout_type_2, "field 'layout_type_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_Share_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws from the check above.
    this.target = null;

    target.cancel_btn = null;
    target.layout_type_1 = null;
    target.layout_type_2 = null;
  }
}
