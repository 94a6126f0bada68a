/*
 * Fills a ViewHolderFM's seven view fields from an inflated item view and clears them on unbind.
 * Lookups are by id and expected class, so any missing id or class mismatch makes the constructor
 * throw, and the item layout must contain all seven views. unbind drops its target first and then
 * nulls the fields, so calling it twice throws IllegalStateException.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FixRoomHomeAdapter$ViewHolderFM_ViewBinding implements Unbinder {
  private FixRoomHomeAdapter.ViewHolderFM target;

  @UiThread
  public FixRoomHomeAdapter$ViewHolderFM_ViewBinding(FixRoomHomeAdapter.ViewHolderFM target,
      View source) {
    this.target = target;

    target.status_icon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'status_icon'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status_des = Utils.findRequiredViewAsType(source, R.id.status_des, "field 'status_des'", TextView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.content_des = Utils.findRequiredViewAsType(source, R.id.content_des, "field 'content_des'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The root must be a ConstraintLayout, because the holder's field has that type and the holder
    // sets its click listener on it.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixRoomHomeAdapter.ViewHolderFM target = this.target;
    // Only the first unbind finds a target. Later calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_icon = null;
    target.title = null;
    target.status_des = null;
    target.head_img = null;
    target.content_des = null;
    target.date = null;
    target.root_layout = null;
  }
}
