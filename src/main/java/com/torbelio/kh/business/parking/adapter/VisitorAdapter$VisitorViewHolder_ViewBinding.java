/*
 * Looks up the six views a VisitorViewHolder uses in its item layout and stores them in the
 * holder's fields, then clears all six on unbind. The holder's constructor relies on these
 * assignments being done before it attaches click listeners to delete_layout and root_layout.
 */
package com.torbelio.kh.business.parking.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class VisitorAdapter$VisitorViewHolder_ViewBinding implements Unbinder {
  private VisitorAdapter.VisitorViewHolder target;

  @UiThread
  public VisitorAdapter$VisitorViewHolder_ViewBinding(VisitorAdapter.VisitorViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // quoted text names the field in that error message.
    target.car_code = Utils.findRequiredViewAsType(source, R.id.car_code, "field 'car_code'", TextView.class);
    target.star_time_txt = Utils.findRequiredViewAsType(source, R.id.star_time_txt, "field 'star_time_txt'", TextView.class);
    target.end_time_txt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'end_time_txt'", TextView.class);
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'content_txt'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", ConstraintLayout.class);
    target.delete_layout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'delete_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorAdapter.VisitorViewHolder target = this.target;
    // Only the first unbind clears the fields; any later call throws, because target was set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_code = null;
    target.star_time_txt = null;
    target.end_time_txt = null;
    target.content_txt = null;
    target.root_layout = null;
    target.delete_layout = null;
  }
}
