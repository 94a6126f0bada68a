/*
 * Assigns ReportNewActivity's annotated view fields from a root view and routes clicks on the back
 * view to onViewClicked; unbind undoes both. The one-argument constructor uses the window's decor
 * view as the root, so the activity's content must already be set when binding.
 */
package com.torbelio.kh.business.menuOther.activity.fixThing;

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

public class ReportNewActivity_ViewBinding implements Unbinder {
  private ReportNewActivity target;

  private View viewRet;

  @UiThread
  public ReportNewActivity_ViewBinding(ReportNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportNewActivity_ViewBinding(final ReportNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    // The view is kept so unbind can still detach its listener after the target's fields are
    // cleared.
    viewRet = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mfix = Utils.findRequiredViewAsType(source, R.id.mfix, "field 'mfix'", TextView.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mCommonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportNewActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mfix = null;
    target.mCommonTabLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewRet.setOnClickListener(null);
    viewRet = null;
  }
}
