/*
 * Binds DialogStyle_15's root layout and QR image from a given root view and nulls them on unbind.
 * findRequiredViewAsType fails when an id is absent or names a view of another type. unbind works
 * once, and a second call throws IllegalStateException.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_15_ViewBinding implements Unbinder {
  private DialogStyle_15 target;

  @UiThread
  public DialogStyle_15_ViewBinding(DialogStyle_15 target, View source) {
    this.target = target;

    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", ConstraintLayout.class);
    target.qr_img = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qr_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_15 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.qr_img = null;
  }
}
