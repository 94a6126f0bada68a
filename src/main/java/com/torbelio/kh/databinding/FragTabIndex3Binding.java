/*
 * Declares the two members of the frag_tab_index_3 layout, a View found by the empty_include ID
 * and the included refresh-list binding, and offers static factories that bind or inflate that
 * layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent and delegate
 * to the deprecated ones, which call ViewDataBinding with R.layout.frag_tab_index_3.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class FragTabIndex3Binding extends ViewDataBinding {
  @NonNull
  public final View emptyInclude;

  /**
   * Its recyclerview and refreshLayout are the list views of this layout.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding include;

  /**
   * Stores both members as given; a concrete subclass locates them and passes them in this order.
   */
  protected FragTabIndex3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyInclude, IncludeRefreshListLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInclude = emptyInclude;
    this.include = include;
  }

  public static FragTabIndex3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTabIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTabIndex3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for frag_tab_index_3.
    return (FragTabIndex3Binding)ViewDataBinding.bind(component, view, R.layout.frag_tab_index_3);
  }

  @Deprecated
  @NonNull
  public static FragTabIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<FragTabIndex3Binding>inflateInternal(inflater, R.layout.frag_tab_index_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragTabIndex3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTabIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<FragTabIndex3Binding>inflateInternal(inflater, R.layout.frag_tab_index_3, null, false, component);
  }
}
