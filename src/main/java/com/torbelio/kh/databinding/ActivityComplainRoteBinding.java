/*
 * Typed references for activity_complain_rote: a TabLayout, a ViewPager and the title include's
 * binding. Six static factories wrap ViewDataBinding with the activity_complain_rote layout id,
 * four inflating and two binding. The forms without a component supply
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

public abstract class ActivityComplainRoteBinding extends ViewDataBinding {
  /**
   * Only a reference; nothing in this binding links the tabs to viewPager.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Nested binding for the title include, not a View.
   */
  @NonNull
  public final com.torbelio.kh.databinding.IncludeTitleLayoutBinding title;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Fields are final and assigned only here.
   */
  protected ActivityComplainRoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.torbelio.kh.databinding.IncludeTitleLayoutBinding title,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityComplainRoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainRoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityComplainRoteBinding>inflateInternal(inflater, R.layout.activity_complain_rote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainRoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload: no parent, no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainRoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainRoteBinding>inflateInternal(inflater, R.layout.activity_complain_rote, null, false, component);
  }

  public static ActivityComplainRoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainRoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view should be an activity_complain_rote root.
    return (ActivityComplainRoteBinding)bind(component, view, R.layout.activity_complain_rote);
  }
}
