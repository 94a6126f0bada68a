/*
 * Binds the image, name and root layout of a later menu row into a MenuViewHolderType_2 and nulls
 * them on unbind. A second unbind throws because the target is already gone.
 */
package com.torbelio.kh.business.shell.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class MenuAdapter$MenuViewHolderType_2_ViewBinding implements Unbinder {
  private MenuAdapter.MenuViewHolderType_2 target;

  @UiThread
  public MenuAdapter$MenuViewHolderType_2_ViewBinding(MenuAdapter.MenuViewHolderType_2 target, View source) {
    this.target = target;

    // Throws at holder creation if the layout lacks this id or the view found there has another
    // type.
    target.menu_img = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menu_img'", ImageView.class);
    target.menu_name = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menu_name'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.MenuViewHolderType_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks the binding as spent.
    this.target = null;

    target.menu_img = null;
    target.menu_name = null;
    target.root_layout = null;
  }
}
