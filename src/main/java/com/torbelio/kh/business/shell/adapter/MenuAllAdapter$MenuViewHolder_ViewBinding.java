/*
 * Binds the image, title and root layout of one full-menu entry into a
 * MenuAllAdapter.MenuViewHolder and nulls them on unbind; a second unbind throws.
 */
package com.torbelio.kh.business.shell.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class MenuAllAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private MenuAllAdapter.MenuViewHolder target;

  @UiThread
  public MenuAllAdapter$MenuViewHolder_ViewBinding(MenuAllAdapter.MenuViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, so the item layout
    // must carry all three ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAllAdapter.MenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.root_layout = null;
  }
}
