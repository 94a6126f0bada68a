/*
 * Connects NewBindHomeActivity to its layout: the constructor finds the back image, title and list
 * views under a root view and sends clicks on the back image and the commit button to
 * onViewClicked. Both clicked views are kept so unbind can remove their listeners, and unbind
 * nulls the activity's fields. Build it on the UI thread after the layout is set; unbind works
 * once.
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

public class NewBindHomeActivity_ViewBinding implements Unbinder {
  private NewBindHomeActivity target;

  private View view7f090407;

  private View view7f09059b;

  @UiThread
  public NewBindHomeActivity_ViewBinding(NewBindHomeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBindHomeActivity_ViewBinding(final NewBindHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    view7f090407 = view;
    // The debouncing listener drops a click that comes too soon after another before doClick is
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The commit button is not stored on the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_commit_home_bind, "method 'onViewClicked'");
    view7f09059b = view;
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
    NewBindHomeActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mRecyclerView = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f09059b.setOnClickListener(null);
    view7f09059b = null;
  }
}
