/*
 * Connects InvoiceHistoryDetailsActivity to its layout. It looks up each annotated view by id,
 * stores it in the matching activity field, and routes the clicks on four views to onViewClicked.
 * The four clickable views are also kept in this object's own fields. This lets unbind detach
 * their listeners after the activity's fields have been cleared. Binding runs once in the
 * constructor, and unbind reverses it and may be called only once.
 */
package com.torbelio.kh.business.invoice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceHistoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  private InvoiceHistoryDetailsActivity target;

  /**
   * This field and the three after it hold the clickable views, so unbind can remove their
   * listeners without relying on the activity's fields.
   */
  private View view7f090407;

  private View view7f090310;

  private View view7f090254;

  private View view7f0900ba;

  @UiThread
  public InvoiceHistoryDetailsActivity_ViewBinding(InvoiceHistoryDetailsActivity target) {
    // When only the activity is given, its window decor view is used as the root for all id
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHistoryDetailsActivity_ViewBinding(final InvoiceHistoryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    view7f090407 = view;
    // The debouncing listener ignores a repeat click that comes in too quickly after the first,
    // then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and nothing extra is kept
    // for them.
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mfix, "field 'mfix' and method 'onViewClicked'");
    target.mfix = Utils.castView(view, R.id.mfix, "field 'mfix'", TextView.class);
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvEmila = Utils.findRequiredViewAsType(source, R.id.tv_emila, "field 'tvEmila'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", TextView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_click, "field 'itemClick' and method 'onViewClicked'");
    target.itemClick = Utils.castView(view, R.id.item_click, "field 'itemClick'", LinearLayout.class);
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_link, "field 'mBtnLink' and method 'onViewClicked'");
    target.mBtnLink = Utils.castView(view, R.id.btn_link, "field 'mBtnLink'", Button.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHistoryDetailsActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mfix = null;
    target.tvStatus = null;
    target.tvInfo = null;
    target.tvEmila = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrices = null;
    target.tvLable = null;
    target.itemClick = null;
    target.mBtnLink = null;
    target.mSmartRefreshLayout = null;
    target.tvPhone = null;
    target.tvTime = null;

    // Listeners are removed from the stored views so they no longer hold a reference to the
    // activity after unbinding.
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
