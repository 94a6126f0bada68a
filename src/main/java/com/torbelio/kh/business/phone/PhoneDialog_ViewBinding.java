/*
 * Binds PhoneDialog's three view fields to the views with matching ids, and clears them again on
 * unbind.
 */
package com.torbelio.kh.business.phone;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class PhoneDialog_ViewBinding implements Unbinder {
  private PhoneDialog target;

  @UiThread
  public PhoneDialog_ViewBinding(PhoneDialog target) {
    // Searches the dialog window's decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneDialog_ViewBinding(PhoneDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description when the id is missing or the
    // view has the wrong type.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneDialog target = this.target;
    // A second unbind throws, because target is set to null on the line below once the first
    // unbind clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.tvCall = null;
    target.tvCancel = null;
  }
}
