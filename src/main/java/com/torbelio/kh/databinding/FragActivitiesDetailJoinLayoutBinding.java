/*
 * Typed handle for the frag_activities_detail_join_layout layout, whose only exposed member is the
 * binding of an included refresh-list layout. The inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing tree
 * through ViewDataBinding.bind, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragActivitiesDetailJoinLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding bodyView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register.
   */
  protected FragActivitiesDetailJoinLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRefreshListLayoutBinding bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyView = bodyView;
  }

  @NonNull
  public static FragActivitiesDetailJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragActivitiesDetailJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root is used only for
    // layout parameters.
    return ViewDataBinding.<FragActivitiesDetailJoinLayoutBinding>inflateInternal(inflater, R.layout.frag_activities_detail_join_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragActivitiesDetailJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragActivitiesDetailJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<FragActivitiesDetailJoinLayoutBinding>inflateInternal(inflater, R.layout.frag_activities_detail_join_layout, null, false, component);
  }

  public static FragActivitiesDetailJoinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragActivitiesDetailJoinLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id to this type.
    return (FragActivitiesDetailJoinLayoutBinding)ViewDataBinding.bind(component, view, R.layout.frag_activities_detail_join_layout);
  }
}
