/*
 * Binds the views and click handlers of SelectNewHomeActivity to its layout and releases them
 * again. The constructor looks up each view by id under the given root and fails on any that is
 * absent. Clicks on both ret and tv_change_city are routed to onViewClicked through
 * DebouncingOnClickListener, which drops taps that follow too quickly. unbind nulls every bound
 * field and both listeners, and it may run only once.
 */
package com.torbelio.kh.old.ui.activity;

import android.view.View;
import android.widget.EditText;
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

public class SelectNewHomeActivity_ViewBinding implements Unbinder {
  private SelectNewHomeActivity target;

  private View retClickView;

  private View changeCityClickView;

  @UiThread
  public SelectNewHomeActivity_ViewBinding(SelectNewHomeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectNewHomeActivity_ViewBinding(final SelectNewHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    // The clickable views are kept so that unbind can detach their listeners.
    retClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.tvCurrentCommunity = Utils.findRequiredViewAsType(source, R.id.tv_current_community, "field 'tvCurrentCommunity'", TextView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", EditText.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    // tv_change_city gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_change_city, "method 'onViewClicked'");
    changeCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectNewHomeActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.tvCurrentCommunity = null;
    target.mRecyclerView1 = null;
    target.filterEdit = null;
    target.mRecyclerView2 = null;
    target.mLinearLayout = null;

    retClickView.setOnClickListener(null);
    retClickView = null;
    changeCityClickView.setOnClickListener(null);
    changeCityClickView = null;
  }
}
