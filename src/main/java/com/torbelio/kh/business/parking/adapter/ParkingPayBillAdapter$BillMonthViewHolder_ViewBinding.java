/*
 * Fills a BillMonthViewHolder's five fields with views from the inflated monthly bill row when
 * ButterKnife.bind runs in its constructor, and unbind clears them. bindMonthUI sets the car code,
 * amount, charge count and validity text through these fields.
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

public class ParkingPayBillAdapter$BillMonthViewHolder_ViewBinding implements Unbinder {
  private ParkingPayBillAdapter.BillMonthViewHolder target;

  @UiThread
  public ParkingPayBillAdapter$BillMonthViewHolder_ViewBinding(
      ParkingPayBillAdapter.BillMonthViewHolder target, View source) {
    this.target = target;

    target.car_code = Utils.findRequiredViewAsType(source, R.id.car_code, "field 'car_code'", TextView.class);
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'content_txt'", TextView.class);
    // txt_value_1 and txt_value_2 receive the charge count and the shortened outTime text; a
    // missing id or wrong view type throws here.
    target.txt_value_1 = Utils.findRequiredViewAsType(source, R.id.txt_value_1, "field 'txt_value_1'", TextView.class);
    target.txt_value_2 = Utils.findRequiredViewAsType(source, R.id.txt_value_2, "field 'txt_value_2'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingPayBillAdapter.BillMonthViewHolder target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_code = null;
    target.content_txt = null;
    target.txt_value_1 = null;
    target.txt_value_2 = null;
    target.root_layout = null;
  }
}
