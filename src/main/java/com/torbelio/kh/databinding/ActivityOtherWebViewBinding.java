/*
 * Exposes the views of the activity_other_web_view layout as final fields: a title include, a
 * WebView and a TextView. inflate creates a fresh view tree with its binding, and bind wraps a
 * tree that is already inflated. Overloads without a component use DataBindingUtil's default
 * component. The concrete subclass sets each field once, through the protected constructor.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityOtherWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTxt;

  /**
   * Holds the binding object of the included title layout, not a View.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  @NonNull
  public final WebView webView;

  protected ActivityOtherWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTxt, IncludeTitleLayoutBinding title, WebView webView) {
    // The subclass passes one local field, which is reserved for the title include.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTxt = contentTxt;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOtherWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_other_web_view. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOtherWebViewBinding>inflateInternal(inflater, R.layout.activity_other_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityOtherWebViewBinding>inflateInternal(inflater, R.layout.activity_other_web_view, null, false, component);
  }

  public static ActivityOtherWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityOtherWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_other_web_view);
  }
}
