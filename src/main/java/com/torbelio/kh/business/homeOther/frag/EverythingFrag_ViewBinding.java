/*
 * Fills the three view fields of EverythingFrag from a root view and clears them again.
 * findRequiredViewAsType throws if an id is missing or the view is not of the expected type. The
 * constructor must run before the fields are used, and unbind can run only once, since a second
 * call finds target null and throws.
 */
package com.torbelio.kh.business.homeOther.frag;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EverythingFrag_ViewBinding implements Unbinder {
  private EverythingFrag target;

  /**
   * Looks up each of the three views once under the given source view and stores it straight on
   * the fragment.
   */
  @UiThread
  public EverythingFrag_ViewBinding(EverythingFrag target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.typeIv, "field 'typeIv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EverythingFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.typeIv = null;
  }
}
