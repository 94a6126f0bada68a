/*
 * Binds the activity's back image, title text and tab layout from a view tree onto the activity's
 * fields, and sends clicks on the back image to the activity's onViewClicked through a debouncing
 * listener. The one-argument constructor uses the window's decor view as that tree, so the content
 * view must already be set. unbind clears the fields and the click listener, and it may run only
 * once.
 */
package com.torbelio.kh.business.homeOther.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.torbelio.kh.R;

public class EverythingHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null in unbind; a null value marks the bindings as
   * already cleared.
   */
  private EverythingHomeActivity target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View retView;

  @UiThread
  public EverythingHomeActivity_ViewBinding(EverythingHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EverythingHomeActivity_ViewBinding(final EverythingHomeActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the tree, findRequiredView throws, and its message includes this
    // description string.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mCommonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EverythingHomeActivity target = this.target;
    // A second call to unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mCommonTabLayout = null;

    // Removing the listener drops the anonymous listener's reference to the old target.
    retView.setOnClickListener(null);
    retView = null;
  }
}
