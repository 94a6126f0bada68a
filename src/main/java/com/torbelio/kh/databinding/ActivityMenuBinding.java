/*
 * Gives typed access to activity_menu's RecyclerView and to the binding of its included title
 * layout. Static factories inflate that layout or bind a root already inflated from it. Overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.torbelio.kh.databinding.IncludeTitleLayoutBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for activity_menu.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * Called by the subclass with the views it located. The local field count is how many observable
   * fields ViewDataBinding tracks; the subclass passes one, for the title.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRv, IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRv = menuRv;
    this.title = title;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_menu inflation, because the binding is built for
    // that layout id.
    return (ActivityMenuBinding) ViewDataBinding.bind(component, view, R.layout.activity_menu);
  }
}
