/*
 * Holds eight view references for the layout and provides two inflate overloads and two bind
 * overloads. Each overload without a component adds DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated counterpart. The deprecated counterpart calls ViewDataBinding with
 * R.layout.item_notice_cmm_layout. The fields are final and set once.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for item_notice_cmm_layout, one notice row: its date, title, summary, kind and unread dot.
 */
public abstract class ItemNoticeCmmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView dateTxtDay;

  @NonNull
  public final View redPointCircle;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final View topEmptyView;

  @NonNull
  public final TextView typeTxt;

  /**
   * The eight views are stored in the fields of the same names, in parameter order.
   */
  protected ItemNoticeCmmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTxt, TextView dateTxtDay, View redPointCircle, LinearLayout rootLayout, TextView title1, TextView title2, View topEmptyView, TextView typeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTxt = dateTxt;
    this.dateTxtDay = dateTxtDay;
    this.redPointCircle = redPointCircle;
    this.rootLayout = rootLayout;
    this.title1 = title1;
    this.title2 = title2;
    this.topEmptyView = topEmptyView;
    this.typeTxt = typeTxt;
  }

  @NonNull
  public static ItemNoticeCmmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent keeps the row's layout_ attributes, while attachToRoot false leaves
    // adding the view to the adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeCmmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument is inferred from the return type, so inflateInternal returns this binding
    // for item_notice_cmm_layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_cmm_layout, root, attachToRoot, component);
  }

  public static ItemNoticeCmmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeCmmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_notice_cmm_layout tree for the cast to hold.
    return (ItemNoticeCmmLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_notice_cmm_layout);
  }
}
