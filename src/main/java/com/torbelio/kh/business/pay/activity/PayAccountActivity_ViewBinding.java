/*
 * Binds PayAccountActivity's ten view fields from its layout and sends clicks on six of them (ret,
 * mfix, btn_yc, btn_jf, item_click and total_prices) to the single onViewClicked(View). That
 * method tells the six apart by view id. Each clickable view is kept in its own field so unbind
 * can remove its listener. unbind then nulls every bound field and throws on a second call.
 */
package com.torbelio.kh.business.pay.activity;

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

public class PayAccountActivity_ViewBinding implements Unbinder {
  private PayAccountActivity target;

  private View retView;

  private View mfixView;

  private View btnYcView;

  private View btnJfView;

  private View item_click;

  private View totalPricesView;

  @UiThread
  public PayAccountActivity_ViewBinding(PayAccountActivity target) {
    // Uses the window's decor view, so the views are only found after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAccountActivity_ViewBinding(final PayAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the id switch in onViewClicked can tell the buttons
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mfix, "field 'mfix' and method 'onViewClicked'");
    target.mfix = Utils.castView(view, R.id.mfix, "field 'mfix'", TextView.class);
    mfixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and are not stored
    // separately.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yc, "field 'btnYc' and method 'onViewClicked'");
    target.btnYc = Utils.castView(view, R.id.btn_yc, "field 'btnYc'", TextView.class);
    btnYcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jf, "field 'btnJf' and method 'onViewClicked'");
    target.btnJf = Utils.castView(view, R.id.btn_jf, "field 'btnJf'", TextView.class);
    btnJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_click, "field 'itemClick' and method 'onViewClicked'");
    target.itemClick = Utils.castView(view, R.id.item_click, "field 'itemClick'", RelativeLayout.class);
    // Named after the view id rather than the field, and used only in unbind.
    item_click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox image gets no listener of its own; select-all toggling is handled through
    // item_click.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.total_prices, "field 'totalPrices' and method 'onViewClicked'");
    target.totalPrices = Utils.castView(view, R.id.total_prices, "field 'totalPrices'", TextView.class);
    totalPricesView = view;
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
    PayAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind call fails at the null check above.
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mfix = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.btnYc = null;
    target.btnJf = null;
    target.itemClick = null;
    target.checkBox = null;
    target.totalPrices = null;

    // Removing each anonymous listener stops it from holding a reference to the activity.
    retView.setOnClickListener(null);
    retView = null;
    mfixView.setOnClickListener(null);
    mfixView = null;
    btnYcView.setOnClickListener(null);
    btnYcView = null;
    btnJfView.setOnClickListener(null);
    btnJfView = null;
    item_click.setOnClickListener(null);
    item_click = null;
    totalPricesView.setOnClickListener(null);
    totalPricesView = null;
  }
}
