/*
 * Exposes three views of include_title_layout as final fields and creates the binding by inflating
 * the layout or binding an existing view. Each overload without a component supplies
 * DataBindingUtil's default one and forwards to a deprecated overload. That overload calls
 * inflateInternal or bind with R.layout.include_title_layout, and the library returns the concrete
 * binding registered for that layout.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for include_title_layout, the title bar that most screens include: a back arrow, the
 * title and a text button on the right.
 */
public abstract class IncludeTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleBtn;

  @NonNull
  public final TextView titleName;

  /**
   * Parameters run back, button, name, while the ids run back, name, button (slots 1, 2, 3). The
   * subclass therefore has to pick slots by view, not by position.
   */
  protected IncludeTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView titleBack, TextView titleBtn, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
    this.titleBtn = titleBtn;
    this.titleName = titleName;
  }

  @NonNull
  public static IncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the title bar is added to root at once; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleLayoutBinding>inflateInternal(inflater, R.layout.include_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching return the title bar root detached, for the caller to
    // add to a container.
    return ViewDataBinding.<IncludeTitleLayoutBinding>inflateInternal(inflater, R.layout.include_title_layout, null, false, component);
  }

  public static IncludeTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitleLayoutBinding)ViewDataBinding.bind(component, view, R.layout.include_title_layout);
  }
}
