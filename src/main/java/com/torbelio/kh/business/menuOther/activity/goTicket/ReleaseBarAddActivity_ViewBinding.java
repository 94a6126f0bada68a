/*
 * Connects ReleaseBarAddActivity's annotated fields to views found by id under a source view, and
 * routes clicks on the back image to onViewClicked. unbind releases them again. Every lookup is
 * required, so a layout without one of these ids makes the constructor throw rather than leave a
 * field null.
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

public class ReleaseBarAddActivity_ViewBinding implements Unbinder {
  private ReleaseBarAddActivity target;

  private View retView;

  @UiThread
  public ReleaseBarAddActivity_ViewBinding(ReleaseBarAddActivity target) {
    // With no source given, the activity's decor view is searched, so binding must follow setting
    // the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseBarAddActivity_ViewBinding(final ReleaseBarAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    // The debouncing listener ignores extra clicks that arrive before the first one has been
    // handled, then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.commitdata = Utils.findRequiredViewAsType(source, R.id.commitdata, "field 'commitdata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseBarAddActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.commitdata = null;
    target.mRecyclerView = null;

    // Clearing the listener drops the anonymous class's reference back to the activity held by the
    // retained view.
    retView.setOnClickListener(null);
    retView = null;
  }
}
