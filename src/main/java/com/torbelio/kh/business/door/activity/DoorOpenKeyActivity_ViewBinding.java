/*
 * Binds DoorOpenKeyActivity's views with ButterKnife and sends taps on the back button to
 * onViewClicked. Besides the title, list and refresh layout, it binds mfix and the
 * empty_data_layout container that emptyView toggles. Lookups run in the constructor against the
 * given source view. unbind nulls every bound field and removes the back button's listener.
 */
package com.torbelio.kh.business.door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoorOpenKeyActivity_ViewBinding implements Unbinder {
  private DoorOpenKeyActivity target;

  /**
   * Retained only so unbind can clear its click listener.
   */
  private View retView;

  @UiThread
  public DoorOpenKeyActivity_ViewBinding(DoorOpenKeyActivity target) {
    // Looks ids up from the window's decor view, which holds the inflated content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorOpenKeyActivity_ViewBinding(final DoorOpenKeyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time instead of leaving a null field on the activity.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    // Debouncing keeps quick repeat taps from calling onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mfix = Utils.findRequiredViewAsType(source, R.id.mfix, "field 'mfix'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_data_layout = Utils.findRequiredViewAsType(source, R.id.empty_data_layout, "field 'empty_data_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorOpenKeyActivity target = this.target;
    // Unbinding twice throws because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mfix = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.empty_data_layout = null;

    retView.setOnClickListener(null);
    retView = null;
  }
}
