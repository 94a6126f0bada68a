/*
 * Typed references for activity_bind_car_list: a bind button, an empty-state row, and two nested
 * bindings, one for the title include and one for a refresh-list include. The static inflate and
 * bind overloads resolve to ViewDataBinding with the activity_bind_car_list layout id and return
 * the concrete subclass the runtime builds.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityBindCarListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindCarBtn;

  /**
   * A nested binding for the included refresh-list layout, not a View itself.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding bodyView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  /**
   * Fields are final and assigned only here, from the views the subclass located.
   */
  protected ActivityBindCarListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bindCarBtn, IncludeRefreshListLayoutBinding bodyView, LinearLayout emptyLayout, IncludeTitleLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCarBtn = bindCarBtn;
    this.bodyView = bodyView;
    this.emptyLayout = emptyLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityBindCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; with attachToRoot false the parent only supplies layout
    // params.
    return ViewDataBinding.<ActivityBindCarListBinding>inflateInternal(inflater, R.layout.activity_bind_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view should be the root of an activity_bind_car_list layout.
    return (ActivityBindCarListBinding)bind(component, view, R.layout.activity_bind_car_list);
  }
}
