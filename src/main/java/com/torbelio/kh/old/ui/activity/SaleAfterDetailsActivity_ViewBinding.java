/*
 * Connects SaleAfterDetailsActivity's annotated fields to views found by id. Clicks on the back
 * icon go to onViewClicked through a debouncing listener. unbind clears the fields and that
 * listener, and may run only once.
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

public class SaleAfterDetailsActivity_ViewBinding implements Unbinder {
  private SaleAfterDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View retView;

  @UiThread
  public SaleAfterDetailsActivity_ViewBinding(SaleAfterDetailsActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleAfterDetailsActivity_ViewBinding(final SaleAfterDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    // The debouncing listener ignores rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleAfterDetailsActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mRecyclerView = null;
    target.mTilte = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the view's reference back to the activity.
    retView.setOnClickListener(null);
    retView = null;
  }
}
