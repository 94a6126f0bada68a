/*
 * Binds RXScanActivity's switchMessage label from the source view and clears it in unbind. The
 * scanner view and buttons are looked up in onCreate instead. unbind throws IllegalStateException
 * if it is called a second time.
 */
package com.torbelio.kh.business.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class RXScanActivity_ViewBinding implements Unbinder {
  private RXScanActivity target;

  /**
   * Uses the activity window's decor view as the lookup root.
   */
  @UiThread
  public RXScanActivity_ViewBinding(RXScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RXScanActivity_ViewBinding(RXScanActivity target, View source) {
    this.target = target;

    target.switchMessage = Utils.findRequiredViewAsType(source, R.id.switch_message, "field 'switchMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RXScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchMessage = null;
  }
}
