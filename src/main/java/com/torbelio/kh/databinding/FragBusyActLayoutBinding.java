/*
 * Typed handle for the frag_busy_act_layout layout. It exposes the binding of an included
 * refresh-list layout plus five views: two RelativeLayouts, a LinearLayout, a plain View and an
 * ImageView. The constructor stores whatever the implementation passes in, in parameter order. New
 * trees are made with the inflate overloads through ViewDataBinding.inflateInternal, and existing
 * ones are wrapped with the bind overloads through ViewDataBinding.bind, all using this layout's
 * id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class FragBusyActLayoutBinding extends ViewDataBinding {
  /**
   * A binding object for the include rather than a View; the include's views are reached through
   * it.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding body;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final View emptyTopView;

  @NonNull
  public final ImageView ret;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Arguments are matched by position, so a subclass that swapped two views of the same type, such
   * as emptyLayout and titleLayout, would still compile but bind the wrong view.
   */
  protected FragBusyActLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshListLayoutBinding body, LinearLayout contentLayout,
      RelativeLayout emptyLayout, View emptyTopView, ImageView ret, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.emptyTopView = emptyTopView;
    this.ret = ret;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragBusyActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root is only consulted for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBusyActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBusyActLayoutBinding>inflateInternal(inflater, R.layout.frag_busy_act_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragBusyActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBusyActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller attaches the returned root view.
    return ViewDataBinding.<FragBusyActLayoutBinding>inflateInternal(inflater, R.layout.frag_busy_act_layout, null, false, component);
  }

  public static FragBusyActLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBusyActLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (FragBusyActLayoutBinding)ViewDataBinding.bind(component, view, R.layout.frag_busy_act_layout);
  }
}
