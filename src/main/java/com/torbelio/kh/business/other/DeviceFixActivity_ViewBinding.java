/*
 * Assigns DeviceFixActivity's annotated fields from views found under a source view and sends
 * clicks on ret and commitdata to onViewClicked through DebouncingOnClickListener, which drops
 * rapid repeat clicks. The one-argument constructor uses the window's decor view as the source.
 * unbind clears the fields and listeners so the views are released, and it may run only once.
 */
package com.torbelio.kh.business.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DeviceFixActivity_ViewBinding implements Unbinder {
  private DeviceFixActivity target;

  /**
   * Kept so that unbind can remove the ret click listener.
   */
  private View view7f0904ad;

  /**
   * Kept so that unbind can remove the commitdata click listener.
   */
  private View view7f09012f;

  @UiThread
  public DeviceFixActivity_ViewBinding(DeviceFixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceFixActivity_ViewBinding(final DeviceFixActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    view7f0904ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commitdata, "field 'commitdata' and method 'onViewClicked'");
    target.commitdata = Utils.castView(view, R.id.commitdata, "field 'commitdata'", Button.class);
    view7f09012f = view;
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
    DeviceFixActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mRecyclerView = null;
    target.commitdata = null;

    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
  }
}
