/*
 * Fills PageIndicatorView's six view fields by looking up each id under a source view, which
 * ButterKnife.bind calls after inflation. A required lookup fails if an id is missing from the
 * layout. unbind clears target and then nulls every field, so a second unbind throws
 * IllegalStateException.
 */
package com.torbelio.kh.building.widget.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class PageIndicatorView_ViewBinding implements Unbinder {
  private PageIndicatorView target;

  @UiThread
  public PageIndicatorView_ViewBinding(PageIndicatorView target) {
    // Uses the indicator itself as the root to search for the ids.
    this(target, target);
  }

  @UiThread
  public PageIndicatorView_ViewBinding(PageIndicatorView target, View source) {
    this.target = target;

    target.light_view = Utils.findRequiredView(source, R.id.light_view, "field 'light_view'");
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_3 = Utils.findRequiredView(source, R.id.view_3, "field 'view_3'");
    target.view_4 = Utils.findRequiredView(source, R.id.view_4, "field 'view_4'");
    target.view_5 = Utils.findRequiredView(source, R.id.view_5, "field 'view_5'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PageIndicatorView target = this.target;
    // Clearing target before the fields marks this binding as used up, which makes any later
    // unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.light_view = null;
    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;
    target.view_4 = null;
    target.view_5 = null;
  }
}
