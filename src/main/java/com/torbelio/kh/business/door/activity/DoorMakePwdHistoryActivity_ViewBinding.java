/*
 * Binds DoorMakePwdHistoryActivity's views with ButterKnife, including the typeIv empty-state
 * container, and sends back-button taps to onViewClicked. The recycler view is looked up under the
 * id mRecyclerView, so the layout the activity inflates must use that id. The constructor fills
 * the activity's fields. unbind nulls them and removes the click listener, and it throws if called
 * a second time.
 */
package com.torbelio.kh.business.door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoorMakePwdHistoryActivity_ViewBinding implements Unbinder {
  private DoorMakePwdHistoryActivity target;

  /**
   * Held so unbind can remove the listener set on the back button.
   */
  private View retView;

  @UiThread
  public DoorMakePwdHistoryActivity_ViewBinding(DoorMakePwdHistoryActivity target) {
    // Resolves ids from the window's decor view, so the layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorMakePwdHistoryActivity_ViewBinding(final DoorMakePwdHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is absent, and typed lookups throw when the view has
    // another class.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    // Debounced so quick repeated taps do not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.typeIv, "field 'typeIv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorMakePwdHistoryActivity target = this.target;
    // Guards against unbinding twice; target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.typeIv = null;

    retView.setOnClickListener(null);
    retView = null;
  }
}
