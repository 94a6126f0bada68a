/*
 * Binds ParkingActivity's three view fields from its layout and routes clicks on the back image to
 * onViewClicked. unbind releases these bindings again. The one-argument constructor uses the
 * window's decor view, so it only finds the views after the content view is set. unbind works
 * once; a second call throws.
 */
package com.torbelio.kh.business.parking;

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

public class ParkingActivity_ViewBinding implements Unbinder {
  private ParkingActivity target;

  private View retView;

  @UiThread
  public ParkingActivity_ViewBinding(ParkingActivity target) {
    // Looks the views up under the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingActivity_ViewBinding(final ParkingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    // Kept so that unbind can remove the click listener.
    retView = view;
    // Butterknife's debouncing listener filters rapid repeated taps before calling doClick.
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
    ParkingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the null check.
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mRecyclerView = null;

    retView.setOnClickListener(null);
    retView = null;
  }
}
