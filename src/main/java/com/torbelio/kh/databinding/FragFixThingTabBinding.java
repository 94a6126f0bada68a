/*
 * Abstract binding for a tab page with an empty-state view and an included refresh-list layout,
 * both exposed as public final fields. Static factories inflate frag_fix_thing_tab or bind an
 * existing view of it, with the short overloads filling in DataBindingUtil's default component.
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

public abstract class FragFixThingTabBinding extends ViewDataBinding {
  @NonNull
  public final View emptyInclude;

  /**
   * Binding of the nested include; its own views are reached through it.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding include;

  protected FragFixThingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyInclude, IncludeRefreshListLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInclude = emptyInclude;
    this.include = include;
  }

  public static FragFixThingTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragFixThingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragFixThingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFixThingTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the concrete binding for frag_fix_thing_tab; view must be the root of that layout for
    // the cast to hold.
    return (FragFixThingTabBinding)ViewDataBinding.bind(component, view, R.layout.frag_fix_thing_tab);
  }

  @Deprecated
  @NonNull
  public static FragFixThingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return ViewDataBinding.<FragFixThingTabBinding>inflateInternal(inflater, R.layout.frag_fix_thing_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragFixThingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view.
    return ViewDataBinding.<FragFixThingTabBinding>inflateInternal(inflater, R.layout.frag_fix_thing_tab, null, false, component);
  }
}
