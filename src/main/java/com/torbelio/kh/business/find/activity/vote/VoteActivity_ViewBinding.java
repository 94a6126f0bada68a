/*
 * Connects VoteActivity's annotated view fields and its back-button click to the views of a
 * layout. The constructor looks each id up under a root view, casts it to the field's type and
 * stores it in the activity, and on ret it sets a click listener that calls onViewClicked. unbind
 * reverses this: it clears the fields and the listener, and a second call throws.
 */
package com.torbelio.kh.business.find.activity.vote;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is how a repeated unbind is detected.
   */
  private VoteActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View retView;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target) {
    // With no root given, ids are searched under the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActivity_ViewBinding(final VoteActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent; the description text names
    // the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.imageNotdataBg = Utils.findRequiredViewAsType(source, R.id.image_notdata_bg, "field 'imageNotdataBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.imageNotdataBg = null;

    retView.setOnClickListener(null);
    retView = null;
  }
}
