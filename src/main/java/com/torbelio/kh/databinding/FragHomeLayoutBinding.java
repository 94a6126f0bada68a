/*
 * Abstract binding for frag_home_layout. Seven public final fields hold the included refresh-list
 * binding, a title RelativeLayout, two TextViews, two ImageViews and a DragView. Static factories
 * either inflate the layout or bind an existing view of it, and the short overloads supply
 * DataBindingUtil's default component.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.DragView;

public abstract class FragHomeLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, not its root view; the include's views are reached through it.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding body;

  @NonNull
  public final TextView currentHouseDes;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final DragView questionnaireView;

  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Each argument is stored unchanged in the field of the same name, so a subclass must pass views
   * in this parameter order.
   */
  protected FragHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshListLayoutBinding body, TextView currentHouseDes, TextView msgCount,
      ImageView msgImg, DragView questionnaireView, ImageView scanImg, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.currentHouseDes = currentHouseDes;
    this.msgCount = msgCount;
    this.msgImg = msgImg;
    this.questionnaireView = questionnaireView;
    this.scanImg = scanImg;
    this.titleLayout = titleLayout;
  }

  public static FragHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of frag_home_layout for the cast to the binding type to hold.
    return (FragHomeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.frag_home_layout);
  }

  @Deprecated
  @NonNull
  public static FragHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragHomeLayoutBinding>inflateInternal(inflater, R.layout.frag_home_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view.
    return ViewDataBinding.<FragHomeLayoutBinding>inflateInternal(inflater, R.layout.frag_home_layout, null, false, component);
  }
}
