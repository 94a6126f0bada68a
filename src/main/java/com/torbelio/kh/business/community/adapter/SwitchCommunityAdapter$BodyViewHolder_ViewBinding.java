/*
 * Connects SwitchCommunityAdapter.BodyViewHolder to its row layout. The constructor finds four
 * required views by ID: the name text, the status icon, the clickable root layout and the delete
 * area. It casts each one to its widget type and stores it in the holder. unbind releases all four
 * and throws if it runs twice.
 */
package com.torbelio.kh.business.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class SwitchCommunityAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SwitchCommunityAdapter.BodyViewHolder target;

  @UiThread
  public SwitchCommunityAdapter$BodyViewHolder_ViewBinding(SwitchCommunityAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // These fields must be set before the holder's constructor continues, because it attaches
    // click listeners to root_layout and delete_layout right after binding.
    target.home_name = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'home_name'", TextView.class);
    target.status_img = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'status_img'", ImageView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.delete_layout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'delete_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCommunityAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_name = null;
    target.status_img = null;
    target.root_layout = null;
    target.delete_layout = null;
  }
}
