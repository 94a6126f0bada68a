/*
 * Fills a CheckViewHolder's five view fields, a root layout and four text views, from an inflated
 * item view and clears them on unbind. Each lookup requires the id to exist and the view to be of
 * the named class, or the constructor throws. unbind clears the target reference before the
 * fields, so a second call throws IllegalStateException.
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

public class NoteCheckAdapter$CheckViewHolder_ViewBinding implements Unbinder {
  private NoteCheckAdapter.CheckViewHolder target;

  @UiThread
  public NoteCheckAdapter$CheckViewHolder_ViewBinding(NoteCheckAdapter.CheckViewHolder target,
      View source) {
    this.target = target;

    // The root must be a ConstraintLayout, because the holder attaches its row click listener to
    // this view.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", ConstraintLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.check_des = Utils.findRequiredViewAsType(source, R.id.check_des, "field 'check_des'", TextView.class);
    target.status_des = Utils.findRequiredViewAsType(source, R.id.status_des, "field 'status_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteCheckAdapter.CheckViewHolder target = this.target;
    // The target is the only state and is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.time = null;
    target.name = null;
    target.check_des = null;
    target.status_des = null;
  }
}
