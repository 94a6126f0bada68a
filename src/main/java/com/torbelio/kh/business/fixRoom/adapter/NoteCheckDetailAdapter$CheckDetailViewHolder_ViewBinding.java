/*
 * Connects a CheckDetailViewHolder's view fields to the views of its inflated row, and later
 * clears them. The constructor looks up each id inside the source view and stores the typed view
 * on the holder. unbind nulls the same thirteen fields and drops the holder reference, so each
 * binding can be cleared only once.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class NoteCheckDetailAdapter$CheckDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private NoteCheckDetailAdapter.CheckDetailViewHolder target;

  @UiThread
  public NoteCheckDetailAdapter$CheckDetailViewHolder_ViewBinding(
      NoteCheckDetailAdapter.CheckDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from source or the view is not of the requested
    // class. The quoted field name is used in that error message.
    target.status_des = Utils.findRequiredViewAsType(source, R.id.status_des, "field 'status_des'", TextView.class);
    target.check_time = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'check_time'", TextView.class);
    target.check_user = Utils.findRequiredViewAsType(source, R.id.check_user, "field 'check_user'", TextView.class);
    target.check_content = Utils.findRequiredViewAsType(source, R.id.check_content, "field 'check_content'", TextView.class);
    target.check_photo_title = Utils.findRequiredViewAsType(source, R.id.check_photo_title, "field 'check_photo_title'", TextView.class);
    // The three list views are bound as plain RecyclerViews.
    // NoteCheckDetailAdapter.onBindViewHolder gives them their layout managers and adapters later.
    target.check_photo_rv = Utils.findRequiredViewAsType(source, R.id.check_photo_rv, "field 'check_photo_rv'", RecyclerView.class);
    target.redo_time = Utils.findRequiredViewAsType(source, R.id.redo_time, "field 'redo_time'", TextView.class);
    target.redo_content = Utils.findRequiredViewAsType(source, R.id.redo_content, "field 'redo_content'", TextView.class);
    target.redo_photo_title = Utils.findRequiredViewAsType(source, R.id.redo_photo_title, "field 'redo_photo_title'", TextView.class);
    target.redo_photo_rv = Utils.findRequiredViewAsType(source, R.id.redo_photo_rv, "field 'redo_photo_rv'", RecyclerView.class);
    target.process_rv = Utils.findRequiredViewAsType(source, R.id.process_rv, "field 'process_rv'", RecyclerView.class);
    target.redo_layout = Utils.findRequiredViewAsType(source, R.id.redo_layout, "field 'redo_layout'", LinearLayout.class);
    target.deal_process_layout = Utils.findRequiredViewAsType(source, R.id.deal_process_layout, "field 'deal_process_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteCheckDetailAdapter.CheckDetailViewHolder target = this.target;
    // Clearing a second time is treated as misuse and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above.
    this.target = null;

    // Nulling every field releases the row's views from the holder.
    target.status_des = null;
    target.check_time = null;
    target.check_user = null;
    target.check_content = null;
    target.check_photo_title = null;
    target.check_photo_rv = null;
    target.redo_time = null;
    target.redo_content = null;
    target.redo_photo_title = null;
    target.redo_photo_rv = null;
    target.process_rv = null;
    target.redo_layout = null;
    target.deal_process_layout = null;
  }
}
