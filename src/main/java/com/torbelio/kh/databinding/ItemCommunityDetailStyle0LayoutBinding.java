/*
 * Abstract binding type for item_community_detail_style_0_layout that exposes its one WebView.
 * Callers get an instance either from the inflate overloads, which inflate the layout, or from
 * bind, which wraps a view already inflated from it. Both pass the layout id to the data binding
 * library, which supplies the matching implementation. Overloads without a component argument fill
 * it with DataBindingUtil's default component.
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

public abstract class ItemCommunityDetailStyle0LayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The implementation passes 0 for _localFieldCount because it observes nothing.
   */
  protected ItemCommunityDetailStyle0LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ItemCommunityDetailStyle0LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDetailStyle0LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is not added to root; root may be null.
    return ViewDataBinding.<ItemCommunityDetailStyle0LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_0_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityDetailStyle0LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDetailStyle0LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view has no parent layout params.
    return ViewDataBinding.<ItemCommunityDetailStyle0LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_0_layout, null, false, component);
  }

  public static ItemCommunityDetailStyle0LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityDetailStyle0LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the type built for this layout id.
    return (ItemCommunityDetailStyle0LayoutBinding)bind(component, view, R.layout.item_community_detail_style_0_layout);
  }
}
