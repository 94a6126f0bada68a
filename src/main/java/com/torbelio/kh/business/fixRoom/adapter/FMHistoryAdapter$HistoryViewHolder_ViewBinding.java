/*
 * Fills a HistoryViewHolder's three view fields from an inflated item view and clears them again
 * on unbind. The constructor looks each view up by id and expected class. unbind nulls the fields
 * and this binding's own reference.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class FMHistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private FMHistoryAdapter.HistoryViewHolder target;

  @UiThread
  public FMHistoryAdapter$HistoryViewHolder_ViewBinding(
      FMHistoryAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // stated class. The quoted field name appears in that error.
    target.no_txt = Utils.findRequiredViewAsType(source, R.id.no_txt, "field 'no_txt'", TextView.class);
    target.date_txt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'date_txt'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMHistoryAdapter.HistoryViewHolder target = this.target;
    // The target reference is this object's only state, and it is cleared before the fields, so a
    // second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_txt = null;
    target.date_txt = null;
    target.root_layout = null;
  }
}
