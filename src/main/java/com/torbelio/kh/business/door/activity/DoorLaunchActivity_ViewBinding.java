/*
 * Binds DoorLaunchActivity's views with ButterKnife and sends taps on the back button to
 * onViewClicked. The constructor looks up each view by id under the source view and stores it on
 * the activity. unbind clears those fields and the click listener so the views no longer reach the
 * activity, and it may run only once.
 */
package com.torbelio.kh.business.door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoorLaunchActivity_ViewBinding implements Unbinder {
  private DoorLaunchActivity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View retView;

  @UiThread
  public DoorLaunchActivity_ViewBinding(DoorLaunchActivity target) {
    // Uses the window's decor view as the root for the id lookups, so the content layout must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLaunchActivity_ViewBinding(final DoorLaunchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout, and the typed lookups also
    // check the view's class.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    // The debouncing listener drops quick repeat taps, so finish is not triggered again by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLaunchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    retView.setOnClickListener(null);
    retView = null;
  }
}
