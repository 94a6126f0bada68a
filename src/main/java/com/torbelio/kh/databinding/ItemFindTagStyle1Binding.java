/*
 * Exposes the three views of item_find_tag_style_1, an ImageView ic, a TextView name and the root
 * LinearLayout, and provides static factories that build the binding. Inflation and bind always go
 * through ViewDataBinding with R.layout.item_find_tag_style_1. The overloads that take no
 * component first fetch the default one. The fields are final and are set by the constructor.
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

public abstract class ItemFindTagStyle1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * The subclass passes the two child views and then the layout root, and each is stored in the
   * field of the same name.
   */
  protected ItemFindTagStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ic,
      android.widget.TextView name,
      android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ic = ic;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemFindTagStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list parent with attachToRoot false applies the root's layout_ attributes
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindTagStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindTagStyle1Binding>inflateInternal(inflater, R.layout.item_find_tag_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindTagStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindTagStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied and the view stays detached.
    return ViewDataBinding.<ItemFindTagStyle1Binding>inflateInternal(inflater, R.layout.item_find_tag_style_1, null, false, component);
  }

  public static ItemFindTagStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindTagStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // This expects the root of an item_find_tag_style_1 tree. The result is cast to this type.
    return (ItemFindTagStyle1Binding)bind(component, view, R.layout.item_find_tag_style_1);
  }
}
