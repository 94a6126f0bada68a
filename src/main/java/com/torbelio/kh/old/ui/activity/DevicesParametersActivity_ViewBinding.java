/*
 * Fills DevicesParametersActivity's three view fields by id and sends taps on the back icon to the
 * activity's no-argument onViewClicked. unbind nulls the fields and detaches the listener, and it
 * may run only once.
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

public class DevicesParametersActivity_ViewBinding implements Unbinder {
  private DevicesParametersActivity target;

  private View retView;

  @UiThread
  public DevicesParametersActivity_ViewBinding(DevicesParametersActivity target) {
    // With the single-argument constructor, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevicesParametersActivity_ViewBinding(DevicesParametersActivity target, View source) {
    this.target = target;

    View view;
    // A missing ret view throws, with a message naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesParametersActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mRecyclerView = null;

    // Detaching the listener drops its captured reference to the activity.
    retView.setOnClickListener(null);
    retView = null;
  }
}
