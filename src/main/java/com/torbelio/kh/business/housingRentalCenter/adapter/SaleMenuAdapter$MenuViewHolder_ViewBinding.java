/*
 * Finds the three views of a sale menu row by resource id and stores them in the matching fields
 * of a SaleMenuAdapter.MenuViewHolder, then nulls those fields on unbind. The holder's fields are
 * only usable once the constructor has run, and unbind may be called only once per binding.
 */
package com.torbelio.kh.business.housingRentalCenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class SaleMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private SaleMenuAdapter.MenuViewHolder target;

  @UiThread
  public SaleMenuAdapter$MenuViewHolder_ViewBinding(SaleMenuAdapter.MenuViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks the id or the
    // view has a different type.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", ConstraintLayout.class);
    target.menu_img = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menu_img'", ImageView.class);
    target.menu_name = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menu_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleMenuAdapter.MenuViewHolder target = this.target;
    // A second unbind throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.menu_img = null;
    target.menu_name = null;
  }
}
