/*
 * Connects the list fragment's recycler view, refresh layout and background layout to views found
 * by id in the given root view. unbind clears those fields and throws if the bindings were already
 * cleared.
 */
package com.torbelio.kh.business.menuOther.activity.goTicket;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReleaseBarFragment1_ViewBinding implements Unbinder {
  private ReleaseBarFragment1 target;

  @UiThread
  public ReleaseBarFragment1_ViewBinding(ReleaseBarFragment1 target, View source) {
    this.target = target;

    // Each lookup fails at once if the given view tree lacks the id or holds a view of another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.bgRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bg_RelativeLayout, "field 'bgRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseBarFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second call finds null and throws.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.bgRelativeLayout = null;
  }
}
