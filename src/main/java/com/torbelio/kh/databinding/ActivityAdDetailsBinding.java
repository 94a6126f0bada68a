/*
 * Binding type for the ad details layout that exposes its back image and WebView as non-null
 * fields, assigned once in the constructor that the implementation class calls. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate R.layout.activity_ad_details through ViewDataBinding. bind wraps a view
 * that is already inflated, again with the default component unless one is given.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for activity_ad_details: the back button and the page's WebView.
 */
public abstract class ActivityAdDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ret;

  @NonNull
  public final WebView wv;

  protected ActivityAdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ret, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views arrive from the implementation's bindings array; this class never looks them up
    // itself.
    this.ret = ret;
    this.wv = wv;
  }

  @NonNull
  public static ActivityAdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is true, the inflated layout
    // is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form with a parent, but with no parent and no attaching, so no parent's layout
    // params are applied to the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad_details, null, false, component);
  }

  public static ActivityAdDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_ad_details);
  }
}
