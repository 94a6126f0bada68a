/*
 * Holds typed references to the views of the activity_switch_house layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.activity_switch_house to ViewDataBinding. The concrete
 * subclass finds the views in the tree and supplies them once through the protected constructor.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivitySwitchHouseBinding extends ViewDataBinding {
  /**
   * Binding of an included refresh-list layout rather than a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding body;

  @NonNull
  public final RelativeLayout bottomLayoutAdd;

  /**
   * Also a nested binding, for the included title layout.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass passes 2,
   * one for each nested binding.
   */
  protected ActivitySwitchHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshListLayoutBinding body, RelativeLayout bottomLayoutAdd,
      IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.bottomLayoutAdd = bottomLayoutAdd;
    this.title = title;
  }

  @NonNull
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both inflate paths end in the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchHouseBinding>inflateInternal(inflater, R.layout.activity_switch_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached to any view group and
    // carries no parent layout params.
    return ViewDataBinding.<ActivitySwitchHouseBinding>inflateInternal(inflater, R.layout.activity_switch_house, null, false, component);
  }

  public static ActivitySwitchHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id with the view, so the result is a binding for
    // activity_switch_house.
    return (ActivitySwitchHouseBinding)bind(component, view, R.layout.activity_switch_house);
  }
}
