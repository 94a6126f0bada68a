/*
 * Declares the typed view fields for the style 6 community detail item layout and the static entry
 * points that inflate or bind it. The subclass constructor fills both fields once, and they are
 * final. Each non-deprecated inflate or bind overload adds DataBindingUtil's default component and
 * forwards to the deprecated overload of the same shape. That overload names the layout resource
 * and calls ViewDataBinding.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ItemCommunityDetailStyle6LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentTotalTxt;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Subclasses pass views they located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemCommunityDetailStyle6LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentTotalTxt, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTotalTxt = commentTotalTxt;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemCommunityDetailStyle6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil holds, which can be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityDetailStyle6LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommunityDetailStyle6LayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityDetailStyle6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID tells ViewDataBinding which binding to build, and the type argument
    // fixes the return type.
    return ViewDataBinding.<ItemCommunityDetailStyle6LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_6_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityDetailStyle6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemCommunityDetailStyle6LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_6_layout, null, false, component);
  }

  @Deprecated
  public static ItemCommunityDetailStyle6LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for the given view under this layout ID and casts it to this
    // type.
    return (ItemCommunityDetailStyle6LayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_community_detail_style_6_layout);
  }
}
