/*
 * Declares the binding for activity_fix_thinghistory, which exposes two include bindings and no
 * plain views: a refresh-list layout and a title layout. The inflate and bind overloads without a
 * component fetch the default component and delegate. The component-taking overloads inflate or
 * bind the layout resource through ViewDataBinding.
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

public abstract class ActivityFixThinghistoryBinding extends ViewDataBinding {

  /**
   * This is the binding of include_refresh_list_layout, so the list views inside it are reached
   * through this object.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding include;

  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * include comes before title because parameters follow alphabetical field order. A subclass must
   * pass the refresh-list binding first.
   */
  protected ActivityFixThinghistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshListLayoutBinding include, IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.title = title;
  }

  @NonNull
  public static ActivityFixThinghistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFixThinghistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFixThinghistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_thinghistory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFixThinghistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_thinghistory, null, false, component);
  }

  public static ActivityFixThinghistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixThinghistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fix_thinghistory.
    return (ActivityFixThinghistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_fix_thinghistory);
  }
}
