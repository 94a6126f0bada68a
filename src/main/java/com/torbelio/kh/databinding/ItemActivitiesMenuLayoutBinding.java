/*
 * Exposes img, name and the inner rootLayout of item_activities_menu_layout as final fields, and
 * builds the binding by inflating that layout or binding a view inflated from it. Overloads
 * without a component add DataBindingUtil's default one. The deprecated overloads pass
 * R.layout.item_activities_menu_layout to inflateInternal or bind, where the library picks the
 * concrete binding for that id.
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

public abstract class ItemActivitiesMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Not the binding's root view: the outermost LinearLayout is kept separately by the subclass,
   * and this field holds the view with id root_layout.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  protected ItemActivitiesMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img,
      android.widget.TextView name,
      android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemActivitiesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root immediately; with false root
    // only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitiesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivitiesMenuLayoutBinding>inflateInternal(inflater, R.layout.item_activities_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitiesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitiesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the returned root is detached and carries no parent-made
    // layout params.
    return ViewDataBinding.<ItemActivitiesMenuLayoutBinding>inflateInternal(inflater, R.layout.item_activities_menu_layout, null, false, component);
  }

  public static ItemActivitiesMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitiesMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivitiesMenuLayoutBinding)bind(component, view, R.layout.item_activities_menu_layout);
  }
}
