/*
 * Wires the activity row holder's title_layout and content_F fields to the views with those ids in
 * the row, and throws if either view is missing or of another type. unbind releases both and marks
 * the binding as spent.
 */
package com.torbelio.kh.business.shell.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class HomeFragAdapter$ViewHolder_4_ViewBinding implements Unbinder {
  private HomeFragAdapter.ViewHolder_4 target;

  @UiThread
  public HomeFragAdapter$ViewHolder_4_ViewBinding(HomeFragAdapter.ViewHolder_4 target,
      View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    // content_F is the container that the adapter's bind_4 empties and refills with a new
    // ViewPager, so this lookup must succeed for the row to show anything.
    target.content_F = Utils.findRequiredViewAsType(source, R.id.content_F, "field 'content_F'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragAdapter.ViewHolder_4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.content_F = null;
  }
}
