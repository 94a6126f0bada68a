/*
 * Exposes the two views of the include_refresh_list_layout layout, a RecyclerView and a
 * SmartRefreshLayout, as public final fields, with static factories to bind or inflate that
 * layout. Each tab binding in this package holds one instance as its include field and reaches its
 * list through these two fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones, which call
 * ViewDataBinding with R.layout.include_refresh_list_layout.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class IncludeRefreshListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the two views as given; a concrete subclass locates them and passes them in this order.
   */
  protected IncludeRefreshListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static IncludeRefreshListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRefreshListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for
    // include_refresh_list_layout.
    return (IncludeRefreshListLayoutBinding)ViewDataBinding.bind(component, view, R.layout.include_refresh_list_layout);
  }

  @Deprecated
  @NonNull
  public static IncludeRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<IncludeRefreshListLayoutBinding>inflateInternal(inflater, R.layout.include_refresh_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<IncludeRefreshListLayoutBinding>inflateInternal(inflater, R.layout.include_refresh_list_layout, null, false, component);
  }
}
