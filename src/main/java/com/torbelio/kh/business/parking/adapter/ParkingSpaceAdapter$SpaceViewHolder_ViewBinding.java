/*
 * Binds a SpaceViewHolder's two fields to views in its item layout and clears them again on
 * unbind. The constructor runs on the UI thread and must finish before the holder touches btn_img
 * or car_code.
 */
package com.torbelio.kh.business.parking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class ParkingSpaceAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ParkingSpaceAdapter.SpaceViewHolder target;

  @UiThread
  public ParkingSpaceAdapter$SpaceViewHolder_ViewBinding(ParkingSpaceAdapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    target.btn_img = Utils.findRequiredViewAsType(source, R.id.btn_img, "field 'btn_img'", ImageView.class);
    target.car_code = Utils.findRequiredViewAsType(source, R.id.car_code, "field 'car_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingSpaceAdapter.SpaceViewHolder target = this.target;
    // Only the first unbind clears the fields; any later call throws, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_img = null;
    target.car_code = null;
  }
}
