/*
 * Looks up the notice row's LooperTextView and RelativeLayout by id and stores them in the
 * holder's fields. unbind nulls both fields and the stored target, so it may run only once per
 * binding.
 */
package com.torbelio.kh.business.shell.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.LooperTextView;

public class HomeFragAdapter$ViewHolder_3_ViewBinding implements Unbinder {
  private HomeFragAdapter.ViewHolder_3 target;

  @UiThread
  public HomeFragAdapter$ViewHolder_3_ViewBinding(HomeFragAdapter.ViewHolder_3 target,
      View source) {
    this.target = target;

    target.notice_looper = Utils.findRequiredViewAsType(source, R.id.notice_looper, "field 'notice_looper'", LooperTextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragAdapter.ViewHolder_3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means any later unbind call hits the check
    // above and throws.
    this.target = null;

    target.notice_looper = null;
    target.root_layout = null;
  }
}
