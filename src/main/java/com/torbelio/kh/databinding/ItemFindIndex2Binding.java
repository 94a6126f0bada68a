/*
 * Exposes the three views of item_find_index_2: two TextViews and the root LinearLayout. It also
 * supplies the static factories that build the binding. Inflation or bind always runs through the
 * library with R.layout.item_find_index_2. The shorter overloads first fill in the default
 * component. The fields are final and are assigned once by the constructor.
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

public abstract class ItemFindIndex2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView discussContent;

  @NonNull
  public final android.widget.TextView discussName;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * The arguments are stored in order. The subclass passes the layout root as rootLayout.
   */
  protected ItemFindIndex2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView discussContent,
      android.widget.TextView discussName,
      android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discussContent = discussContent;
    this.discussName = discussName;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemFindIndex2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supply the parent and false when the view is meant for an adapter. The row's layout_
    // attributes then still take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindIndex2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindIndex2Binding>inflateInternal(inflater, R.layout.item_find_index_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindIndex2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are ignored and the view is returned
    // unattached.
    return ViewDataBinding.<ItemFindIndex2Binding>inflateInternal(inflater, R.layout.item_find_index_2, null, false, component);
  }

  public static ItemFindIndex2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindIndex2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_find_index_2 tree for the cast to succeed.
    return (ItemFindIndex2Binding)bind(component, view, R.layout.item_find_index_2);
  }
}
