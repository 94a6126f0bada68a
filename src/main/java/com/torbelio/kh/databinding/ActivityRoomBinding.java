/*
 * Gives typed access to the room screen's views: a RecyclerView, two TextViews, a RoomDrawLayout
 * and the binding of an included title layout. A subclass maps these views from the view tree and
 * passes them to the protected constructor, which stores each one in a final field. Each public
 * inflate and bind overload without a component argument forwards DataBindingUtil's default
 * component to its deprecated twin. Those twins resolve the binding for R.layout.activity_room
 * through the base class.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torbelio.kh.building.widget.view.RoomDrawLayout;
import com.torbelio.kh.databinding.IncludeTitleLayoutBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for activity_room.
 */
public abstract class ActivityRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bodyRv;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final RoomDrawLayout roomDrawLayout;

  @NonNull
  public final TextView switchCity;

  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * The order of the view arguments is fixed by this signature. communityName and switchCity share
   * a type, so only their position tells them apart.
   */
  protected ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bodyRv, TextView communityName, RoomDrawLayout roomDrawLayout, TextView switchCity, IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyRv = bodyRv;
    this.communityName = communityName;
    this.roomDrawLayout = roomDrawLayout;
    this.switchCity = switchCity;
    this.title = title;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when it is non-null. The view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and false, so the returned root view is detached from any
    // parent.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for this view. The cast assumes the view
    // was inflated from activity_room.
    return (ActivityRoomBinding) ViewDataBinding.bind(component, view, R.layout.activity_room);
  }
}
