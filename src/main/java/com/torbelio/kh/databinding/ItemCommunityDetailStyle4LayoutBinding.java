/*
 * Abstract binding type for item_community_detail_style_4_layout that exposes one LinearLayout
 * with id empty_comment_layout. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps a view already inflated from it. Both give the layout id to
 * the data binding library, which supplies the implementation. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ItemCommunityDetailStyle4LayoutBinding extends ViewDataBinding {
  /**
   * Final and non-null; it is set once from slot 1 of the implementation's bindings array.
   */
  @NonNull
  public final android.widget.LinearLayout emptyCommentLayout;

  protected ItemCommunityDetailStyle4LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout emptyCommentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCommentLayout = emptyCommentLayout;
  }

  @NonNull
  public static ItemCommunityDetailStyle4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDetailStyle4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true; it may be
    // null.
    return ViewDataBinding.<ItemCommunityDetailStyle4LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_4_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityDetailStyle4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDetailStyle4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view gets no parent layout params.
    return ViewDataBinding.<ItemCommunityDetailStyle4LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_4_layout, null, false, component);
  }

  public static ItemCommunityDetailStyle4LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityDetailStyle4LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the type for this layout id.
    return (ItemCommunityDetailStyle4LayoutBinding)bind(component, view, R.layout.item_community_detail_style_4_layout);
  }
}
