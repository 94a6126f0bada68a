/*
 * Connects ZxhdNewDetailsActivity to its layout by looking up each view by id and assigning the
 * activity's fields. Clicks on ret and tvpurchase are routed to onViewClicked through debouncing
 * listeners. unbind reverses this and may run only once.
 */
package com.torbelio.kh.old.ui.activity;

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

public class ZxhdNewDetailsActivity_ViewBinding implements Unbinder {
  private ZxhdNewDetailsActivity target;

  private View retView;

  private View tvpurchaseView;

  @UiThread
  public ZxhdNewDetailsActivity_ViewBinding(ZxhdNewDetailsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxhdNewDetailsActivity_ViewBinding(final ZxhdNewDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    // ret is both a field and a click target, so its view is also held in retView for unbind to
    // detach the listener.
    retView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // tvpurchase has no field, only a click handler, so just the view reference is kept.
    view = Utils.findRequiredView(source, R.id.tvpurchase, "method 'onViewClicked'");
    tvpurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxhdNewDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the IllegalStateException above.
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    retView.setOnClickListener(null);
    retView = null;
    tvpurchaseView.setOnClickListener(null);
    tvpurchaseView = null;
  }
}
