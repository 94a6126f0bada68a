/*
 * Connects a DelayViewHolder's seven view fields to the views of its row, and clears them again.
 * The constructor resolves each id inside the source view and assigns the typed view to the
 * holder. unbind can be called only once; after it, all of the holder's fields are null.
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

public class NoteDelayAdapter$DelayViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private NoteDelayAdapter.DelayViewHolder target;

  @UiThread
  public NoteDelayAdapter$DelayViewHolder_ViewBinding(NoteDelayAdapter.DelayViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails when the id is missing in source or the view has another type. The quoted
    // field name goes into that error.
    target.status_des = Utils.findRequiredViewAsType(source, R.id.status_des, "field 'status_des'", TextView.class);
    target.dela_create_time = Utils.findRequiredViewAsType(source, R.id.dela_create_time, "field 'dela_create_time'", TextView.class);
    target.delay_name = Utils.findRequiredViewAsType(source, R.id.delay_name, "field 'delay_name'", TextView.class);
    target.delay_content = Utils.findRequiredViewAsType(source, R.id.delay_content, "field 'delay_content'", TextView.class);
    target.delay_end_time = Utils.findRequiredViewAsType(source, R.id.delay_end_time, "field 'delay_end_time'", TextView.class);
    target.deal_process_layout = Utils.findRequiredViewAsType(source, R.id.deal_process_layout, "field 'deal_process_layout'", LinearLayout.class);
    target.process_rv = Utils.findRequiredViewAsType(source, R.id.process_rv, "field 'process_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDelayAdapter.DelayViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call hits the check above.
    this.target = null;

    target.status_des = null;
    target.dela_create_time = null;
    target.delay_name = null;
    target.delay_content = null;
    target.delay_end_time = null;
    target.deal_process_layout = null;
    target.process_rv = null;
  }
}
