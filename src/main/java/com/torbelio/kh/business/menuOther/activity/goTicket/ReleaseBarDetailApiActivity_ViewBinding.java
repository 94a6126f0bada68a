/*
 * Connects the detail activity's declared view fields to views found by id and routes clicks on
 * the back button and the action button to onViewClicked. The constructor fills the fields, and
 * unbind clears them and removes both listeners, so the target is not held after teardown.
 */
package com.torbelio.kh.business.menuOther.activity.goTicket;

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

public class ReleaseBarDetailApiActivity_ViewBinding implements Unbinder {
  private ReleaseBarDetailApiActivity target;

  /**
   * Keeps the back button view so that unbind can remove its click listener.
   */
  private View view7f0904ad;

  private View view7f090398;

  @UiThread
  public ReleaseBarDetailApiActivity_ViewBinding(ReleaseBarDetailApiActivity target) {
    // For an activity, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseBarDetailApiActivity_ViewBinding(final ReleaseBarDetailApiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks this id, so a renamed or removed view
    // shows up when the screen is created.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    view7f0904ad = view;
    // The debouncing listener drops a click that comes right after another one, so one quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mfix = Utils.findRequiredViewAsType(source, R.id.mfix, "field 'mfix'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The action button is bound under the id mcommit but stored in the mTextView field, the view
    // that onViewClicked and notifyDataSetChanged use.
    view = Utils.findRequiredView(source, R.id.mcommit, "field 'mTextView' and method 'onViewClicked'");
    target.mTextView = Utils.castView(view, R.id.mcommit, "field 'mTextView'", TextView.class);
    view7f090398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseBarDetailApiActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mfix = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mTextView = null;

    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
  }
}
