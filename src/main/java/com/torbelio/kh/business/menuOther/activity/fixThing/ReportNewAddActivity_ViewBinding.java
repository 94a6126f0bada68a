/*
 * Assigns ReportNewAddActivity's annotated view fields from a root view and routes clicks on the
 * back view to onViewClicked; unbind undoes both. The one-argument constructor takes the window's
 * decor view as the root, so the content view must be set before binding.
 */
package com.torbelio.kh.business.menuOther.activity.fixThing;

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

public class ReportNewAddActivity_ViewBinding implements Unbinder {
  private ReportNewAddActivity target;

  private View viewRet;

  @UiThread
  public ReportNewAddActivity_ViewBinding(ReportNewAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportNewAddActivity_ViewBinding(final ReportNewAddActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if R.id.ret is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    // Kept so unbind can detach the click listener after the target's fields are nulled.
    viewRet = view;
    // Clicks pass through a debouncing listener that filters rapid repeats before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.mfix = Utils.findRequiredViewAsType(source, R.id.mfix, "field 'mfix'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportNewAddActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mfix = null;
    target.mRecyclerView = null;

    // Clearing the listener releases the anonymous class's reference to the activity.
    viewRet.setOnClickListener(null);
    viewRet = null;
  }
}
