/*
 * Binds the menu holder's RecyclerView field to the view with id menu_rv inside the row view, and
 * unbind clears it again so the holder stops referencing that view.
 */
package com.torbelio.kh.business.shell.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class HomeFragAdapter$ViewHolder_2_ViewBinding implements Unbinder {
  private HomeFragAdapter.ViewHolder_2 target;

  @UiThread
  public HomeFragAdapter$ViewHolder_2_ViewBinding(HomeFragAdapter.ViewHolder_2 target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if it is not a RecyclerView; the
    // quoted field name appears in the error message.
    target.menu_rv = Utils.findRequiredViewAsType(source, R.id.menu_rv, "field 'menu_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragAdapter.ViewHolder_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_rv = null;
  }
}
