/*
 * Fills a BillMomentViewHolder's six fields with views from the inflated per-visit bill row when
 * ButterKnife.bind runs in its constructor, and unbind clears them again. bindMomentUI writes the
 * car code, amount, duration and entry and exit times into these fields, and the root layout
 * carries the row's click listener.
 */
package com.torbelio.kh.business.parking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class ParkingPayBillAdapter$BillMomentViewHolder_ViewBinding implements Unbinder {
  private ParkingPayBillAdapter.BillMomentViewHolder target;

  @UiThread
  public ParkingPayBillAdapter$BillMomentViewHolder_ViewBinding(
      ParkingPayBillAdapter.BillMomentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not the requested type,
    // naming the field in the message.
    target.car_code = Utils.findRequiredViewAsType(source, R.id.car_code, "field 'car_code'", TextView.class);
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'content_txt'", TextView.class);
    target.time_total_txt = Utils.findRequiredViewAsType(source, R.id.time_total_txt, "field 'time_total_txt'", TextView.class);
    target.star_time_txt = Utils.findRequiredViewAsType(source, R.id.star_time_txt, "field 'star_time_txt'", TextView.class);
    target.end_time_txt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'end_time_txt'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingPayBillAdapter.BillMomentViewHolder target = this.target;
    // A repeat unbind fails here because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_code = null;
    target.content_txt = null;
    target.time_total_txt = null;
    target.star_time_txt = null;
    target.end_time_txt = null;
    target.root_layout = null;
  }
}
