/*
 * Binds the team row's root_layout, a LinearLayout, into the holder by id so the holder can attach
 * its click listener. unbind nulls the field and throws if the binding was already cleared.
 */
package com.torbelio.kh.business.shell.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class HomeFragAdapter$ViewHolder_6_ViewBinding implements Unbinder {
  private HomeFragAdapter.ViewHolder_6 target;

  @UiThread
  public HomeFragAdapter$ViewHolder_6_ViewBinding(HomeFragAdapter.ViewHolder_6 target,
      View source) {
    this.target = target;

    // Several rows reuse the id root_layout; the search is limited to this row's source view.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragAdapter.ViewHolder_6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
  }
}
