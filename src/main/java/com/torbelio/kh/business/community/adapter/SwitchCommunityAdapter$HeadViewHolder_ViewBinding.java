/*
 * Connects SwitchCommunityAdapter.HeadViewHolder to the header layout. The constructor looks up
 * the required name text and status icon by ID and stores them in the holder, and unbind sets both
 * back to null.
 */
package com.torbelio.kh.business.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class SwitchCommunityAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private SwitchCommunityAdapter.HeadViewHolder target;

  @UiThread
  public SwitchCommunityAdapter$HeadViewHolder_ViewBinding(SwitchCommunityAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status_img = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'status_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCommunityAdapter.HeadViewHolder target = this.target;
    // Nulling target first makes a repeated unbind fail fast with IllegalStateException instead of
    // clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.status_img = null;
  }
}
