/*
 * Binds the explanation activity's back arrow, mTilte and mfix, and routes back-arrow clicks to
 * onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package com.torbelio.kh.business.invoice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DrawAbillExplainActivity_ViewBinding implements Unbinder {
  private DrawAbillExplainActivity target;

  private View retClickView;

  @UiThread
  public DrawAbillExplainActivity_ViewBinding(DrawAbillExplainActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawAbillExplainActivity_ViewBinding(final DrawAbillExplainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retClickView = view;
    // Repeated taps in quick succession are filtered out before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mfix = Utils.findRequiredViewAsType(source, R.id.mfix, "field 'mfix'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawAbillExplainActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to the views.
    target.ret = null;
    target.mTilte = null;
    target.mfix = null;

    // Removing the listener drops its reference to the activity.
    retClickView.setOnClickListener(null);
    retClickView = null;
  }
}
