/*
 * Copies a HistoryCarAdapter row's three views into its CarViewHolder fields when ButterKnife.bind
 * runs in that holder's constructor, and unbind clears them.
 */
package com.torbelio.kh.business.parking.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class HistoryCarAdapter$CarViewHolder_ViewBinding implements Unbinder {
  private HistoryCarAdapter.CarViewHolder target;

  @UiThread
  public HistoryCarAdapter$CarViewHolder_ViewBinding(HistoryCarAdapter.CarViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.car_code = Utils.findRequiredViewAsType(source, R.id.car_code, "field 'car_code'", TextView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCarAdapter.CarViewHolder target = this.target;
    // target is set to null below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.car_code = null;
    target.v_line = null;
  }
}
