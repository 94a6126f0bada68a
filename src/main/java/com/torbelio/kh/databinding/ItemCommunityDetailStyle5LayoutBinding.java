/*
 * Holds the views of item_community_detail_style_5_layout and provides the static factories that
 * produce a binding for it. The public fields give typed access to seven child views, including a
 * CircleImageView from the hdodenhof library. Every field is assigned once in the constructor and
 * is final after that. To get an instance, callers either inflate the layout or wrap an existing
 * root with bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Each inflate path
 * therefore ends in ViewDataBinding.inflateInternal, and each bind path ends in
 * ViewDataBinding.bind, always with this layout's resource id.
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

public abstract class ItemCommunityDetailStyle5LayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLineView;

  @NonNull
  public final android.widget.TextView contentTxt;

  @NonNull
  public final android.widget.TextView dateTxt;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView headImg;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView niceCount;

  @NonNull
  public final android.widget.ImageView niceImg;

  /**
   * Only a subclass can call this constructor. The subclass passes the views it found in the
   * inflated tree, in this parameter order, and each view is stored in the field of the same name.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected ItemCommunityDetailStyle5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomLineView,
      android.widget.TextView contentTxt,
      android.widget.TextView dateTxt,
      de.hdodenhof.circleimageview.CircleImageView headImg,
      android.widget.TextView name,
      android.widget.TextView niceCount,
      android.widget.ImageView niceImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.contentTxt = contentTxt;
    this.dateTxt = dateTxt;
    this.headImg = headImg;
    this.name = name;
    this.niceCount = niceCount;
    this.niceImg = niceImg;
  }

  @NonNull
  public static ItemCommunityDetailStyle5LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView or other parent as root with attachToRoot false. The root's layout_
    // attributes then become LayoutParams, and the parent still decides when to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDetailStyle5LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityDetailStyle5LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_5_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityDetailStyle5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDetailStyle5LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root comes back detached and its layout_ attributes are not
    // turned into LayoutParams.
    return ViewDataBinding.<ItemCommunityDetailStyle5LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_5_layout, null, false, component);
  }

  public static ItemCommunityDetailStyle5LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityDetailStyle5LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_community_detail_style_5_layout. The result of
    // the library call is cast to this type.
    return (ItemCommunityDetailStyle5LayoutBinding)bind(component, view, R.layout.item_community_detail_style_5_layout);
  }
}
