/*
 * Abstract typed holder for the activity_payment_launch layout. Its fields expose a RecyclerView
 * inside a SmartRefreshLayout, the select-all and payment controls, the total text views and the
 * included title binding, and the constructor sets each field once. The static inflate and bind
 * overloads go through ViewDataBinding with this layout id. The overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPaymentLaunchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  /**
   * Holds the list rows; it needs an adapter and a layout manager from the caller before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView bodyRv;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RelativeLayout chooseAllBtn;

  @NonNull
  public final TextView chooseTotalCountTxt;

  @NonNull
  public final TextView cmmName;

  @NonNull
  public final TextView feeWaiver;

  @NonNull
  public final TextView paymentBtn;

  @NonNull
  public final TextView paymentMoneyTotalTxt;

  @NonNull
  public final TextView preStoreBtn;

  @NonNull
  public final TextView preStoreTotalCountTxt;

  /**
   * A widget from the SmartRefresh library rather than a platform view; callers attach its refresh
   * listeners themselves.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included title binding, held in a field named title instead of titleView.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * The parameters follow the alphabetical field order. Seven of them are TextViews, so passing
   * two of those in swapped order compiles but wires the wrong view to a field.
   */
  protected ActivityPaymentLaunchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImg, RecyclerView bodyRv, ImageView checkbox,
      RelativeLayout chooseAllBtn, TextView chooseTotalCountTxt, TextView cmmName,
      TextView feeWaiver, TextView paymentBtn, TextView paymentMoneyTotalTxt, TextView preStoreBtn,
      TextView preStoreTotalCountTxt, SmartRefreshLayout refreshLayout,
      IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.bodyRv = bodyRv;
    this.checkbox = checkbox;
    this.chooseAllBtn = chooseAllBtn;
    this.chooseTotalCountTxt = chooseTotalCountTxt;
    this.cmmName = cmmName;
    this.feeWaiver = feeWaiver;
    this.paymentBtn = paymentBtn;
    this.paymentMoneyTotalTxt = paymentMoneyTotalTxt;
    this.preStoreBtn = preStoreBtn;
    this.preStoreTotalCountTxt = preStoreTotalCountTxt;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityPaymentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_payment_launch under root with the given component and returns the typed
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attachToRoot, so the view is inflated without a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_launch, null, false, component);
  }

  public static ActivityPaymentLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_payment_launch.
    return (ActivityPaymentLaunchBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_launch);
  }
}
