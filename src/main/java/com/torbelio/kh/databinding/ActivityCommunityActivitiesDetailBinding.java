/*
 * Holds public final references to the detail layout's views and to its included refresh-list
 * binding, and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fixed layout id. Calls without a parent inflate with
 * null and no attach, and calls without a component use the default one. Each bind overload wraps
 * an already-inflated view through ViewDataBinding.bind. A concrete subclass supplies every
 * reference through the protected constructor.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.DragView;

public abstract class ActivityCommunityActivitiesDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addLayout;

  /**
   * Holds an included layout's binding rather than a view, and that layout's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding bodyView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView icCollectionImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView joinNameDes;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final DragView visitorView;

  /**
   * Parameters follow field-name order, not slot order, so a subclass must map each slot to the
   * right one. _localFieldCount goes to the base class as the number of local fields it tracks.
   */
  protected ActivityCommunityActivitiesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addLayout,
      IncludeRefreshListLayoutBinding bodyView, LinearLayout bottomLayout,
      LinearLayout collectionLayout, LinearLayout commentLayout, ImageView icCollectionImg,
      ImageView ivShare, TextView joinNameDes, ImageView titleBack, DragView visitorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.bodyView = bodyView;
    this.bottomLayout = bottomLayout;
    this.collectionLayout = collectionLayout;
    this.commentLayout = commentLayout;
    this.icCollectionImg = icCollectionImg;
    this.ivShare = ivShare;
    this.joinNameDes = joinNameDes;
    this.titleBack = titleBack;
    this.visitorView = visitorView;
  }

  @NonNull
  public static ActivityCommunityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the inflated root is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is only ever this layout's binding type.
    return ViewDataBinding.<ActivityCommunityActivitiesDetailBinding>inflateInternal(inflater, R.layout.activity_community_activities_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return ViewDataBinding.<ActivityCommunityActivitiesDetailBinding>inflateInternal(inflater, R.layout.activity_community_activities_detail, null, false, component);
  }

  public static ActivityCommunityActivitiesDetailBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_community_activities_detail, because
    // the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityActivitiesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunityActivitiesDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_community_activities_detail);
  }
}
