/*
 * Exposes the views of the activity_my_car_bill layout as typed fields: a tab strip, a page
 * container and an included title binding. Every static inflate and bind method ends in
 * ViewDataBinding with this one layout id and, unless a component is given, the default binding
 * component. Callers get back a concrete subclass, never an instance of this abstract type.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityMyCarBillBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses call this once the layout is mapped; the three references are final, so they stay
   * fixed for the life of the binding.
   */
  protected ActivityMyCarBillBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, IncludeTitleLayoutBinding titleView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyCarBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarBillBinding>inflateInternal(inflater, R.layout.activity_my_car_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCarBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false for attachToRoot, so the inflated tree is not added
    // to any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCarBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCarBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCarBillBinding)bind(component, view, R.layout.activity_my_car_bill);
  }
}
