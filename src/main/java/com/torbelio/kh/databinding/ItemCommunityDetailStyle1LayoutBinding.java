/*
 * Abstract binding type for item_community_detail_style_1_layout that gives typed access to two
 * images and three text views. The inflate overloads inflate the layout, and bind wraps a view
 * already inflated from it. Each hands the layout id to the data binding library, which builds the
 * matching implementation. Overloads without a component use DataBindingUtil's default component.
 * The view fields are final and are set only by the constructor.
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

public abstract class ItemCommunityDetailStyle1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView collectionTxt;

  @NonNull
  public final android.widget.ImageView endImg;

  @NonNull
  public final android.widget.TextView joinTxt;

  @NonNull
  public final android.widget.TextView title1;

  @NonNull
  public final android.widget.ImageView topImg;

  /**
   * Parameters follow field-name order, not layout order; the implementation passes slots 4, 2, 5,
   * 3 and 1 to them.
   */
  protected ItemCommunityDetailStyle1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView collectionTxt,
      android.widget.ImageView endImg,
      android.widget.TextView joinTxt,
      android.widget.TextView title1,
      android.widget.ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionTxt = collectionTxt;
    this.endImg = endImg;
    this.joinTxt = joinTxt;
    this.title1 = title1;
    this.topImg = topImg;
  }

  @NonNull
  public static ItemCommunityDetailStyle1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDetailStyle1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true; it may be
    // null.
    return ViewDataBinding.<ItemCommunityDetailStyle1LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityDetailStyle1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDetailStyle1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout params.
    return ViewDataBinding.<ItemCommunityDetailStyle1LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_1_layout, null, false, component);
  }

  public static ItemCommunityDetailStyle1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityDetailStyle1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the type built for this layout id.
    return (ItemCommunityDetailStyle1LayoutBinding)bind(component, view, R.layout.item_community_detail_style_1_layout);
  }
}
