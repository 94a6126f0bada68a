/*
 * ButterKnife binder for StepDealViewHolder. The constructor fills the holder's three view fields
 * from the item view, and unbind clears them again. It is reached through the ButterKnife.bind
 * call in the holder's constructor.
 */
package com.torbelio.kh.business.fixThing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class FixStepDealAdapter$StepDealViewHolder_ViewBinding implements Unbinder {
  private FixStepDealAdapter.StepDealViewHolder target;

  @UiThread
  public FixStepDealAdapter$StepDealViewHolder_ViewBinding(
      FixStepDealAdapter.StepDealViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails when the holder is built.
    target.step_content = Utils.findRequiredViewAsType(source, R.id.step_content, "field 'step_content'", TextView.class);
    target.step_time = Utils.findRequiredViewAsType(source, R.id.step_time, "field 'step_time'", TextView.class);
    target.photo_rv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photo_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixStepDealAdapter.StepDealViewHolder target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.step_content = null;
    target.step_time = null;
    target.photo_rv = null;
  }
}
