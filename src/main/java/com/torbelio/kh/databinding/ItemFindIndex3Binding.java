/*
 * Declares the three view handles of item_find_index_3 and the static inflate and bind factories
 * for it. The fields are discussNun, inputTxt and userImg. The root view is not among the fields.
 * Each shorter overload fills in DataBindingUtil.getDefaultComponent(). Each deprecated overload
 * then calls ViewDataBinding with R.layout.item_find_index_3.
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

public abstract class ItemFindIndex3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView discussNun;

  @NonNull
  public final android.widget.TextView inputTxt;

  @NonNull
  public final android.widget.ImageView userImg;

  /**
   * Views arrive in the order discussNun, inputTxt, userImg, and each is stored in the field of
   * that name.
   */
  protected ItemFindIndex3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView discussNun,
      android.widget.TextView inputTxt,
      android.widget.ImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discussNun = discussNun;
    this.inputTxt = inputTxt;
    this.userImg = userImg;
  }

  @NonNull
  public static ItemFindIndex3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent keeps the root's layout_ attributes, and attachToRoot decides whether the
    // view is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindIndex3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindIndex3Binding>inflateInternal(inflater, R.layout.item_find_index_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindIndex3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindIndex3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached and without
    // LayoutParams.
    return ViewDataBinding.<ItemFindIndex3Binding>inflateInternal(inflater, R.layout.item_find_index_3, null, false, component);
  }

  public static ItemFindIndex3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindIndex3Binding bind(@NonNull View view, @Nullable Object component) {
    // This only works on the root of an item_find_index_3 tree, because the result is cast to this
    // type.
    return (ItemFindIndex3Binding)bind(component, view, R.layout.item_find_index_3);
  }
}
