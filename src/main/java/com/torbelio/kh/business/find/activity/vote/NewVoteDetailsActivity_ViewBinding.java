/*
 * Connects NewVoteDetailsActivity's annotated fields to views looked up by id in a source view. It
 * routes clicks on the ret and tv_to_vote2 views to onViewClicked through debouncing listeners.
 * The two clickable views are kept in fields so unbind can detach their listeners after clearing
 * the activity's view fields.
 */
package com.torbelio.kh.business.find.activity.vote;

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

public class NewVoteDetailsActivity_ViewBinding implements Unbinder {
  private NewVoteDetailsActivity target;

  /**
   * Holds the ret view so unbind can remove its click listener.
   */
  private View view7f0904ad;

  /**
   * Holds the tv_to_vote2 view so unbind can remove its click listener.
   */
  private View view7f0906d2;

  @UiThread
  public NewVoteDetailsActivity_ViewBinding(NewVoteDetailsActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so this must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVoteDetailsActivity_ViewBinding(final NewVoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not found,
    // rather than returning null.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    view7f0904ad = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a fast double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mfix = Utils.findRequiredViewAsType(source, R.id.mfix, "field 'mfix'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_vote2, "field 'tvToVote2' and method 'onViewClicked'");
    target.tvToVote2 = Utils.castView(view, R.id.tv_to_vote2, "field 'tvToVote2'", TextView.class);
    view7f0906d2 = view;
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
    NewVoteDetailsActivity target = this.target;
    // A second unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mfix = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.tvToVote2 = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
  }
}
