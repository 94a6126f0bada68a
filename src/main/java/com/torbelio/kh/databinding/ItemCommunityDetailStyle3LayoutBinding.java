/*
 * Abstract binding type for item_community_detail_style_3_layout that exposes fifteen views. These
 * are start and end time, address, condition, master and tel text values, two LinearLayouts, a
 * GoodsADView, five head images and a join total text. The inflate overloads inflate the layout,
 * and bind wraps a view already inflated from it. Each passes the layout id to the data binding
 * library, which returns the matching implementation. Overloads with no component use
 * DataBindingUtil's default, and every view field is final and set once by the constructor.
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

public abstract class ItemCommunityDetailStyle3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressValue;

  @NonNull
  public final android.widget.TextView conditionValue;

  @NonNull
  public final android.widget.TextView endTimeValue;

  /**
   * Container with id goods_layout, held in slot 7; goodsView below is a separate field in slot 8.
   */
  @NonNull
  public final android.widget.LinearLayout goodsLayout;

  /**
   * Typed as GoodsADView, so the layout must declare that class for the implementation's cast to
   * succeed.
   */
  @NonNull
  public final com.torbelio.kh.building.widget.view.GoodsADView goodsView;

  /**
   * head1 to head5 map to slots 10 to 14, in order.
   */
  @NonNull
  public final android.widget.ImageView head1;

  @NonNull
  public final android.widget.ImageView head2;

  @NonNull
  public final android.widget.ImageView head3;

  @NonNull
  public final android.widget.ImageView head4;

  @NonNull
  public final android.widget.ImageView head5;

  @NonNull
  public final android.widget.LinearLayout joinLayout;

  @NonNull
  public final android.widget.TextView joinTotalDes;

  @NonNull
  public final android.widget.TextView masterValue;

  @NonNull
  public final android.widget.TextView startTimeValue;

  @NonNull
  public final android.widget.TextView telValue;

  /**
   * Parameters run in field-name order; to match, the implementation passes slots 3, 4, 2, 7, 8,
   * 10 to 14, 9, 15, 5, 1 and 6.
   */
  protected ItemCommunityDetailStyle3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addressValue,
      android.widget.TextView conditionValue,
      android.widget.TextView endTimeValue,
      android.widget.LinearLayout goodsLayout,
      com.torbelio.kh.building.widget.view.GoodsADView goodsView,
      android.widget.ImageView head1,
      android.widget.ImageView head2,
      android.widget.ImageView head3,
      android.widget.ImageView head4,
      android.widget.ImageView head5,
      android.widget.LinearLayout joinLayout,
      android.widget.TextView joinTotalDes,
      android.widget.TextView masterValue,
      android.widget.TextView startTimeValue,
      android.widget.TextView telValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressValue = addressValue;
    this.conditionValue = conditionValue;
    this.endTimeValue = endTimeValue;
    this.goodsLayout = goodsLayout;
    this.goodsView = goodsView;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
    this.head4 = head4;
    this.head5 = head5;
    this.joinLayout = joinLayout;
    this.joinTotalDes = joinTotalDes;
    this.masterValue = masterValue;
    this.startTimeValue = startTimeValue;
    this.telValue = telValue;
  }

  @NonNull
  public static ItemCommunityDetailStyle3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDetailStyle3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true; it may be
    // null.
    return ViewDataBinding.<ItemCommunityDetailStyle3LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityDetailStyle3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDetailStyle3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view gets no parent layout params.
    return ViewDataBinding.<ItemCommunityDetailStyle3LayoutBinding>inflateInternal(inflater, R.layout.item_community_detail_style_3_layout, null, false, component);
  }

  public static ItemCommunityDetailStyle3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityDetailStyle3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the type for this layout id.
    return (ItemCommunityDetailStyle3LayoutBinding)bind(component, view, R.layout.item_community_detail_style_3_layout);
  }
}
