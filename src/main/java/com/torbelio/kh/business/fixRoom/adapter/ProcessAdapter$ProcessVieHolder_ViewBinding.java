/*
 * Fills the view fields of a ProcessAdapter.ProcessVieHolder from its row layout and clears them
 * again on unbind. The constructor must finish before the holder reads any field, because
 * ProcessVieHolder's constructor copies status_des's colors right after binding.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProcessAdapter$ProcessVieHolder_ViewBinding implements Unbinder {
  private ProcessAdapter.ProcessVieHolder target;

  @UiThread
  public ProcessAdapter$ProcessVieHolder_ViewBinding(ProcessAdapter.ProcessVieHolder target, View source) {
    this.target = target;

    // The two Group fields are looked up like any other view; the class check makes the lookup
    // fail if the id belongs to a view of another class.
    target.top_group = Utils.findRequiredViewAsType(source, R.id.top_group, "field 'top_group'", Group.class);
    target.bottom_group = Utils.findRequiredViewAsType(source, R.id.bottom_group, "field 'bottom_group'", Group.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status_des = Utils.findRequiredViewAsType(source, R.id.status_des, "field 'status_des'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content_des = Utils.findRequiredViewAsType(source, R.id.content_des, "field 'content_des'", TextView.class);
    // split_line is looked up without a class check, because the holder field is a plain View.
    target.split_line = Utils.findRequiredView(source, R.id.split_line, "field 'split_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessAdapter.ProcessVieHolder target = this.target;
    // Only the first unbind succeeds. target is cleared before the fields, so a repeat call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_group = null;
    target.bottom_group = null;
    target.head = null;
    target.name = null;
    target.status_des = null;
    target.date = null;
    target.content_des = null;
    target.split_line = null;
  }
}
