/*
 * Fills DialogStyle_12's three @BindView text fields from a view tree and sets them to null on
 * unbind; it is the ButterKnife binding for that class.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_12_ViewBinding implements Unbinder {
  private DialogStyle_12 target;

  @UiThread
  public DialogStyle_12_ViewBinding(DialogStyle_12 target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView; the order of the
    // lookups does not matter.
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.sure_btn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", TextView.class);
    target.setting_btn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'setting_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_12 target = this.target;
    // Only the first unbind succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.sure_btn = null;
    target.setting_btn = null;
  }
}
