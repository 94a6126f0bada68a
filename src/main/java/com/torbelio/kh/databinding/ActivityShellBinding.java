/*
 * Gives typed access to the shell layout's BottomNavigationView and FrameLayout. A subclass maps
 * the view tree and then calls the protected constructor, which stores both views in final fields.
 * The short inflate and bind overloads pass DataBindingUtil's default component to deprecated
 * overloads, which resolve R.layout.activity_shell through the base class. inflate creates a new
 * view tree, while bind wraps a view already inflated from this layout.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for activity_shell.
 */
public abstract class ActivityShellBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final FrameLayout shellContent;

  /**
   * navigationView comes before shellContent here, which is the reverse of their slot order, 2 and
   * 1, in the subclass.
   */
  protected ActivityShellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigationView, FrameLayout shellContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.shellContent = shellContent;
  }

  @NonNull
  public static ActivityShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params when it is non-null, and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<ActivityShellBinding>inflateInternal(inflater, R.layout.activity_shell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false, so the caller attaches the result.
    return ViewDataBinding.<ActivityShellBinding>inflateInternal(inflater, R.layout.activity_shell, null, false, component);
  }

  public static ActivityShellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_shell.
    return (ActivityShellBinding) ViewDataBinding.bind(component, view, R.layout.activity_shell);
  }
}
