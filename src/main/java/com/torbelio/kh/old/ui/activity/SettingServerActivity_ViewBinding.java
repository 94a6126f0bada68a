/*
 * Binds SettingServerActivity's back icon, list and save button, and routes clicks on ret and
 * addr_save_btn to onViewClicked through DebouncingOnClickListener, so quick repeat taps are
 * dropped. unbind clears every bound field and detaches both listeners; a second call throws
 * IllegalStateException.
 */
package com.torbelio.kh.old.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class SettingServerActivity_ViewBinding implements Unbinder {
  private SettingServerActivity target;

  private View retClickView;

  private View saveClickView;

  @UiThread
  public SettingServerActivity_ViewBinding(SettingServerActivity target) {
    // The decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingServerActivity_ViewBinding(final SettingServerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the error message names
    // the field and method.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addr_save_btn, "field 'addrSaveBtn' and method 'onViewClicked'");
    target.addrSaveBtn = Utils.castView(view, R.id.addr_save_btn, "field 'addrSaveBtn'", Button.class);
    // Kept so that unbind can remove the listener.
    saveClickView = view;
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
    SettingServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.ret = null;
    target.mRecyclerView = null;
    target.addrSaveBtn = null;

    retClickView.setOnClickListener(null);
    retClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
