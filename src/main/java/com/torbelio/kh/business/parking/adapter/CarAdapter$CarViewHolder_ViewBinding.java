/*
 * Copies a CarAdapter row's views into its CarViewHolder fields and later clears them.
 * ButterKnife.bind in the holder's constructor creates this binding from the inflated row, so the
 * click handlers set there and onBindViewHolder can use the fields, and unbind drops the
 * references.
 */
package com.torbelio.kh.business.parking.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class CarAdapter$CarViewHolder_ViewBinding implements Unbinder {
  private CarAdapter.CarViewHolder target;

  @UiThread
  public CarAdapter$CarViewHolder_ViewBinding(CarAdapter.CarViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has another type, and the
    // quoted field name goes into that message.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.delete_layout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'delete_layout'", RelativeLayout.class);
    target.continue_use_layout = Utils.findRequiredViewAsType(source, R.id.continue_use_layout, "field 'continue_use_layout'", RelativeLayout.class);
    target.car_code = Utils.findRequiredViewAsType(source, R.id.car_code, "field 'car_code'", TextView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.CarViewHolder target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.delete_layout = null;
    target.continue_use_layout = null;
    target.car_code = null;
    target.v_line = null;
  }
}
