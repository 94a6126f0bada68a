/*
 * Connects DoorPwdDetailActivity to its layout: the constructor looks up each annotated view by id
 * in a root view, assigns it to the activity's field, and routes clicks on ret and share to
 * onViewClicked. It keeps those two clickable views so unbind can later remove their listeners
 * after clearing every field, and a second unbind fails.
 */
package com.torbelio.kh.business.door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoorPwdDetailActivity_ViewBinding implements Unbinder {
  private DoorPwdDetailActivity target;

  private View retView;

  private View shareView;

  @UiThread
  public DoorPwdDetailActivity_ViewBinding(DoorPwdDetailActivity target) {
    // Uses the window's decor view as the root, so it only finds the views after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorPwdDetailActivity_ViewBinding(final DoorPwdDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    // Kept so unbind can remove the listener even after target.ret has been set to null.
    retView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.ownerPassword = Utils.findRequiredViewAsType(source, R.id.owner_password, "field 'ownerPassword'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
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
    DoorPwdDetailActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.time = null;
    target.status = null;
    target.startTime = null;
    target.endTime = null;
    target.ownerPassword = null;
    target.mSmartRefreshLayout = null;
    target.share = null;

    // Removing the listeners drops the anonymous classes holding target, so the views no longer
    // keep the activity reachable.
    retView.setOnClickListener(null);
    retView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
