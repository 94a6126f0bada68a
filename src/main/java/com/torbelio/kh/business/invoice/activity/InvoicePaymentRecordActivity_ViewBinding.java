/*
 * Connects InvoicePaymentRecordActivity to its layout. It fills four view fields by id and sends
 * clicks on the back view to onViewClicked. Only that one view gets a listener, so it is the only
 * view kept here for unbind to detach. The constructor binds once, and unbind clears the fields
 * and may be called only once.
 */
package com.torbelio.kh.business.invoice.activity;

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

public class InvoicePaymentRecordActivity_ViewBinding implements Unbinder {
  private InvoicePaymentRecordActivity target;

  private View view7f090407;

  @UiThread
  public InvoicePaymentRecordActivity_ViewBinding(InvoicePaymentRecordActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoicePaymentRecordActivity_ViewBinding(final InvoicePaymentRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    view7f090407 = view;
    // The debounced click calls the no-argument onViewClicked, because that handler does not take
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    // mfix is bound here, but no listener is attached to it.
    target.mfix = Utils.findRequiredViewAsType(source, R.id.mfix, "field 'mfix'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicePaymentRecordActivity target = this.target;
    // A second unbind throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mfix = null;
    target.mRecyclerView = null;

    // The listener is removed from the stored view so the activity is no longer reachable through
    // it.
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
  }
}
