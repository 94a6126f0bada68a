/*
 * Looks up the activity's title TextView by id in a root view and stores it in mTilte; the
 * single-argument constructor uses the activity window's decor view as that root. unbind clears
 * the field and the target, and a second call throws IllegalStateException.
 */
package com.torbelio.kh.old.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class ZxhdDetailsActivity_ViewBinding implements Unbinder {
  private ZxhdDetailsActivity target;

  @UiThread
  public ZxhdDetailsActivity_ViewBinding(ZxhdDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxhdDetailsActivity_ViewBinding(ZxhdDetailsActivity target, View source) {
    this.target = target;

    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxhdDetailsActivity target = this.target;
    // The target is nulled first, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTilte = null;
  }
}
