/*
 * Binds H5PrestoredProtocolActivity's back image, title and WebView fields to views under a root.
 * Clicks on the back image call onViewClicked through a debouncing listener, and unbind reverses
 * all of this. The one-argument form uses the window's decor view as the root, so the content must
 * already be set. Required lookups fail at bind time if a view is absent or of another type.
 */
package com.torbelio.kh.old.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class H5PrestoredProtocolActivity_ViewBinding implements Unbinder {
  private H5PrestoredProtocolActivity target;

  /**
   * Held separately because unbind clears the target's ret field first, yet the listener on that
   * view still has to be removed.
   */
  private View retClickView;

  @UiThread
  public H5PrestoredProtocolActivity_ViewBinding(H5PrestoredProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5PrestoredProtocolActivity_ViewBinding(final H5PrestoredProtocolActivity target,
      View source) {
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
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5PrestoredProtocolActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mWebView = null;

    retClickView.setOnClickListener(null);
    retClickView = null;
  }
}
