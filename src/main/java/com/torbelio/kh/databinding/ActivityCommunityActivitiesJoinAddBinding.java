/*
 * Holds public final references to the thirteen members of activity_community_activities_join_add,
 * including the included title binding, and offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that fixed layout id. Calls
 * without a parent inflate with null and no attach, and calls without a component use the default
 * one. Each bind overload wraps an already-inflated view through ViewDataBinding.bind. A concrete
 * subclass passes all thirteen references to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;

public abstract class ActivityCommunityActivitiesJoinAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnMove;

  @NonNull
  public final TextView checkNumTxt;

  @NonNull
  public final SuperEditText2 editLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final RecyclerView submitPhotoRv;

  @NonNull
  public final TextView tel;

  /**
   * Holds a binding for the included title layout rather than a view.
   */
  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameters follow field-name order, not slot order, and _localFieldCount tells the base class
   * how many local fields it tracks.
   */
  protected ActivityCommunityActivitiesJoinAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAdd, ImageView btnMove, TextView checkNumTxt,
      SuperEditText2 editLayout, TextView endTime, TextView name, TextView roomName,
      TextView startTime, RelativeLayout submitLayout, RecyclerView submitPhotoRv, TextView tel,
      IncludeTitleLayoutBinding titleView, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnMove = btnMove;
    this.checkNumTxt = checkNumTxt;
    this.editLayout = editLayout;
    this.endTime = endTime;
    this.name = name;
    this.roomName = roomName;
    this.startTime = startTime;
    this.submitLayout = submitLayout;
    this.submitPhotoRv = submitPhotoRv;
    this.tel = tel;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityCommunityActivitiesJoinAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls through to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityActivitiesJoinAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the inflated root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityActivitiesJoinAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so inflateInternal yields only this binding type.
    return ViewDataBinding.<ActivityCommunityActivitiesJoinAddBinding>inflateInternal(inflater, R.layout.activity_community_activities_join_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityActivitiesJoinAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityActivitiesJoinAddBinding>inflateInternal(inflater, R.layout.activity_community_activities_join_add, null, false, component);
  }

  public static ActivityCommunityActivitiesJoinAddBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout, because the layout id passed on
    // is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityActivitiesJoinAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunityActivitiesJoinAddBinding)ViewDataBinding.bind(component, view, R.layout.activity_community_activities_join_add);
  }
}
