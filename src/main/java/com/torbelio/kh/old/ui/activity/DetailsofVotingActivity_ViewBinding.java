/*
 * Connects DetailsofVotingActivity's fields to views in its layout and routes clicks on the back
 * image to onViewClicked; unbind undoes all of it. The one-argument constructor searches the
 * window's decor view, while the other searches any root it is given. Each lookup is required, so
 * a missing or wrongly typed view fails at bind time instead of leaving a null field.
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

public class DetailsofVotingActivity_ViewBinding implements Unbinder {
  private DetailsofVotingActivity target;

  /**
   * Kept so unbind can still remove the click listener after the target's ret field has been
   * cleared.
   */
  private View retClickView;

  @UiThread
  public DetailsofVotingActivity_ViewBinding(DetailsofVotingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsofVotingActivity_ViewBinding(final DetailsofVotingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsofVotingActivity target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mRecyclerView = null;

    retClickView.setOnClickListener(null);
    retClickView = null;
  }
}
