/*
 * Gives final-field access to the views of the activity_parking_space_list layout: a title
 * include, a refresh-list include, a RelativeLayout named emptyLayout and a TextView named
 * bindCarBtn. The static inflate overloads build a new view tree with its binding, while bind
 * wraps a tree that is already inflated. Overloads without a component pass DataBindingUtil's
 * default component. Each field is set once through the protected constructor.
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

public abstract class ActivityParkingSpaceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindCarBtn;

  /**
   * Holds the binding of the included refresh-list layout rather than a View, so its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding bodyView;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Holds the binding of the included title layout rather than a View.
   */
  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  protected ActivityParkingSpaceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bindCarBtn, IncludeRefreshListLayoutBinding bodyView,
      RelativeLayout emptyLayout, IncludeTitleLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCarBtn = bindCarBtn;
    this.bodyView = bodyView;
    this.emptyLayout = emptyLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityParkingSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_parking_space_list and returns its binding. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityParkingSpaceListBinding>inflateInternal(inflater, R.layout.activity_parking_space_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParkingSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityParkingSpaceListBinding>inflateInternal(inflater, R.layout.activity_parking_space_list, null, false, component);
  }

  public static ActivityParkingSpaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingSpaceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityParkingSpaceListBinding)ViewDataBinding.bind(component, view, R.layout.activity_parking_space_list);
  }
}
