/*
 * Exposes the views of activity_visitor_car_list: a body LinearLayout, included refresh-list and
 * title layouts as nested bindings, and a view named empty, all set once by the protected
 * constructor. Static inflate and bind overloads produce an instance; the short forms supply
 * DataBindingUtil's default component and delegate to the deprecated forms, which pass
 * R.layout.activity_visitor_car_list to ViewDataBinding.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityVisitorCarListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * A nested binding for the included refresh-list layout; its views are reached through it.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding bodyView;

  /**
   * Typed as a plain View, so callers can only use what every view offers, such as visibility,
   * without a cast.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  /**
   * Arguments follow the alphabetical order of the fields; the concrete subclass supplies views it
   * found in the inflated tree.
   */
  protected ActivityVisitorCarListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLayout, IncludeRefreshListLayoutBinding bodyView,
      View empty, IncludeTitleLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.bodyView = bodyView;
    this.empty = empty;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityVisitorCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both inflate paths end in the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityVisitorCarListBinding>inflateInternal(inflater, R.layout.activity_visitor_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityVisitorCarListBinding>inflateInternal(inflater, R.layout.activity_visitor_car_list, null, false, component);
  }

  public static ActivityVisitorCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the fixed activity_visitor_car_list layout id.
    return (ActivityVisitorCarListBinding)bind(component, view, R.layout.activity_visitor_car_list);
  }
}
