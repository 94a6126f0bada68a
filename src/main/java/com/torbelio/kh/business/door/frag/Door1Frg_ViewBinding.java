/*
 * Connects the fragment's bound fields to views in its layout and routes taps on the refresh text
 * to `onViewClicked`. `unbind` undoes this and may run only once.
 */
package com.torbelio.kh.business.door.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class Door1Frg_ViewBinding implements Unbinder {
  private Door1Frg target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0906bc;

  @UiThread
  public Door1Frg_ViewBinding(final Door1Frg target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_refresh_door, "field 'tvRefreshDoor' and method 'onViewClicked'");
    target.tvRefreshDoor = Utils.castView(view, R.id.tv_refresh_door, "field 'tvRefreshDoor'", TextView.class);
    view7f0906bc = view;
    // The debouncing listener drops taps that come in quick succession, so fast repeated taps do
    // not send repeated requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Door1Frg target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tv = null;
    target.tvRefreshDoor = null;
    target.tv_label = null;
    target.empty_img = null;
    target.data_layout = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
  }
}
