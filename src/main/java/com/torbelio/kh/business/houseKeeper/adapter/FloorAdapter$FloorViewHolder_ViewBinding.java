/*
 * Binds FloorAdapter.FloorViewHolder's title_txt field to the title_txt view under a source view
 * and nulls it on unbind, which throws if called a second time.
 */
package com.torbelio.kh.business.houseKeeper.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class FloorAdapter$FloorViewHolder_ViewBinding implements Unbinder {
  private FloorAdapter.FloorViewHolder target;

  @UiThread
  public FloorAdapter$FloorViewHolder_ViewBinding(FloorAdapter.FloorViewHolder target, View source) {
    this.target = target;

    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloorAdapter.FloorViewHolder target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_txt = null;
  }
}
