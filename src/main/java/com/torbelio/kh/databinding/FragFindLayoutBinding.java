/*
 * Gives typed access to frag_find_layout: the refresh-list include as a nested binding in body,
 * and a RelativeLayout in titleLayout, both fixed by the protected constructor. The inflate method
 * builds the tree from the layout resource and bind wraps an existing one, both through
 * ViewDataBinding with that layout id. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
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

public abstract class FragFindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding body;

  @NonNull
  public final android.widget.RelativeLayout titleLayout;

  /**
   * Arguments are stored in their given order, so a subclass must pass the include binding first
   * and the RelativeLayout second.
   */
  protected FragFindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding body,
      android.widget.RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragFindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false lets root only supply layout
    // parameters.
    return ViewDataBinding.<FragFindLayoutBinding>inflateInternal(inflater, R.layout.frag_find_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the tree comes back detached, and the root element's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<FragFindLayoutBinding>inflateInternal(inflater, R.layout.frag_find_layout, null, false, component);
  }

  public static FragFindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding for this layout id is of this type.
    return (FragFindLayoutBinding)bind(component, view, R.layout.frag_find_layout);
  }
}
