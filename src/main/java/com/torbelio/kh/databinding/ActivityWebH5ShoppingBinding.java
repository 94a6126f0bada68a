/*
 * Typed handle for the activity_web_h5_shopping layout, exposing its status view and its WebView
 * as final fields set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityWebH5ShoppingBinding extends ViewDataBinding {
  @NonNull
  public final View statusView;

  @NonNull
  public final WebView webView;

  /**
   * Called by the implementation class with views it has already looked up; _localFieldCount is
   * how many observable fields the subclass tracks.
   */
  protected ActivityWebH5ShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebH5ShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebH5ShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityWebH5ShoppingBinding>inflateInternal(inflater, R.layout.activity_web_h5_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebH5ShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebH5ShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a parent and is
    // left unattached.
    return ViewDataBinding.<ActivityWebH5ShoppingBinding>inflateInternal(inflater, R.layout.activity_web_h5_shopping, null, false, component);
  }

  public static ActivityWebH5ShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebH5ShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id to this type.
    return (ActivityWebH5ShoppingBinding)ViewDataBinding.bind(component, view, R.layout.activity_web_h5_shopping);
  }
}
