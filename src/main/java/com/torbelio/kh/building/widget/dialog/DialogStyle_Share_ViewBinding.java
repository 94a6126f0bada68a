/*
 * Looks up the cancel TextView and two LinearLayout rows in a view tree and assigns them to
 * DialogStyle_Share's fields. unbind nulls them again, so the dialog no longer holds those views.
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

public class DialogStyle_Share_ViewBinding implements Unbinder {
  private DialogStyle_Share target;

  @UiThread
  public DialogStyle_Share_ViewBinding(DialogStyle_Share target) {
    // The decor view is the search root, so the dialog's layout must already be set on its window
    // for the required lookups below to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStyle_Share_ViewBinding(DialogStyle_Share target, View source) {
    this.target = target;

    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.layout_type_1 = Utils.findRequiredViewAsType(source, R.id.layout_type_1, "field 'layout_type_1'", LinearLayout.class);
    target.layout_type_2 = Utils.findRequiredViewAsType(source, R.id.layout_type_2, "field 'layout_type_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_Share target = this.target;
    // A second unbind throws here, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.layout_type_1 = null;
    target.layout_type_2 = null;
  }
}
