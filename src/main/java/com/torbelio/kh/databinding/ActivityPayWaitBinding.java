/*
 * Abstract typed holder for the activity_pay_wait layout. It exposes three views and the included
 * title binding as fields, which the constructor sets once from values a concrete subclass
 * supplies. The static inflate and bind overloads go through ViewDataBinding with this layout id,
 * and the overloads without a component argument use DataBindingUtil's default component.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityPayWaitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final TextView timeDes;

  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  /**
   * The subclass must pass the views in this exact parameter order, and the first three differ in
   * type, so swapping them would fail a cast rather than compile silently.
   */
  protected ActivityPayWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, ImageView levelImg, TextView timeDes,
      IncludeTitleLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.levelImg = levelImg;
    this.timeDes = timeDes;
    this.titleView = titleView;
  }

  /**
   * Delegates to the deprecated overload with the default component; attachToRoot decides whether
   * the inflated view joins root.
   */
  @NonNull
  public static ActivityPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_wait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and does not attach it anywhere.
   */
  @NonNull
  public static ActivityPayWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_wait, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityPayWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayWaitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayWaitBinding)ViewDataBinding.bind(component, view, R.layout.activity_pay_wait);
  }
}
