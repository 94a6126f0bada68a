/*
 * Typed handle for the activity_yzypay_view layout. It gives direct access to its order labels and
 * values, the radio group with its two buttons, a line view, the button layout and the binding of
 * an included title layout. The constructor only stores what the implementation passes in, in
 * parameter order, so each field's value depends on the subclass lining up its cast slots with
 * that order. All inflate and bind overloads go through ViewDataBinding using this layout's id,
 * and the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityYzypayViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView orderInfoValue;

  @NonNull
  public final TextView orderPay;

  @NonNull
  public final TextView orderPayValue;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton radioLeft;

  @NonNull
  public final RadioButton radioRight;

  /**
   * Binding of the included title layout rather than a View; the include's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  /**
   * Parameters arrive in alphabetical field order, which differs from the slot order the
   * implementation maps them from.
   */
  protected ActivityYzypayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, View line1, TextView orderInfo, TextView orderInfoValue,
      TextView orderPay, TextView orderPayValue, RadioGroup payGroup, RadioButton radioLeft,
      RadioButton radioRight, IncludeTitleLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.line1 = line1;
    this.orderInfo = orderInfo;
    this.orderInfoValue = orderInfoValue;
    this.orderPay = orderPay;
    this.orderPayValue = orderPayValue;
    this.payGroup = payGroup;
    this.radioLeft = radioLeft;
    this.radioRight = radioRight;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityYzypayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYzypayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a new view tree from the layout and returns its binding.
    return ViewDataBinding.<ActivityYzypayViewBinding>inflateInternal(inflater, R.layout.activity_yzypay_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYzypayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYzypayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivityYzypayViewBinding>inflateInternal(inflater, R.layout.activity_yzypay_view, null, false, component);
  }

  public static ActivityYzypayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYzypayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id to this type.
    return (ActivityYzypayViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_yzypay_view);
  }
}
