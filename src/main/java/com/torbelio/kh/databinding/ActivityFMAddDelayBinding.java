/*
 * Exposes the activity_f_m_add_delay layout's views as public final fields: a RelativeLayout, a
 * TextView, a LinearLayout, a SuperEditText, and the binding of the included title layout. Every
 * inflate and bind overload passes R.layout.activity_f_m_add_delay to ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. ActivityFMAddDelayBindingImpl
 * finds the views and passes them to the protected constructor, which only stores them.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText;

public abstract class ActivityFMAddDelayBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final TextView delayEndTime;

  @NonNull
  public final LinearLayout delayLayout;

  /**
   * Typed to SuperEditText, so the subclass's cast of slot 3 fails if the layout holds another
   * EditText class there.
   */
  @NonNull
  public final SuperEditText editTxt;

  /**
   * A binding, not a view; the title's views are reached through its own fields.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * Arguments after _localFieldCount are stored in order, so the subclass must pass them in
   * exactly this sequence; the subclass passes 1 as the count.
   */
  protected ActivityFMAddDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnLayout, TextView delayEndTime, LinearLayout delayLayout,
      SuperEditText editTxt, IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.delayEndTime = delayEndTime;
    this.delayLayout = delayLayout;
    this.editTxt = editTxt;
    this.title = title;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFMAddDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFMAddDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common end point for the three-argument overload; the layout id is fixed, so every inflate
   * overload yields this layout.
   */
  @Deprecated
  @NonNull
  public static ActivityFMAddDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFMAddDelayBinding>inflateInternal(inflater, R.layout.activity_f_m_add_delay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFMAddDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFMAddDelayBinding>inflateInternal(inflater, R.layout.activity_f_m_add_delay, null, false, component);
  }

  /**
   * Wraps an already inflated activity_f_m_add_delay view tree rather than inflating one.
   */
  public static ActivityFMAddDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFMAddDelayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFMAddDelayBinding)ViewDataBinding.bind(component, view, R.layout.activity_f_m_add_delay);
  }
}
