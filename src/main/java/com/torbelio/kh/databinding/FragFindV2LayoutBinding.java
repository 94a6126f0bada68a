/*
 * Abstract binding for a title bar over a tab strip and a ViewPager. It holds the three views as
 * public final fields and offers static factories that build the concrete binding, either by
 * inflating frag_find_v_2_layout or by binding a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * take one.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.R;

public abstract class FragFindV2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragFindV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, RelativeLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  public static FragFindV2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragFindV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragFindV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFindV2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id; the cast holds only if view is the root
    // of that layout.
    return (FragFindV2LayoutBinding)ViewDataBinding.bind(component, view, R.layout.frag_find_v_2_layout);
  }

  @Deprecated
  @NonNull
  public static FragFindV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<FragFindV2LayoutBinding>inflateInternal(inflater, R.layout.frag_find_v_2_layout,
      root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragFindV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a detached view without parent layout params.
    return ViewDataBinding.<FragFindV2LayoutBinding>inflateInternal(inflater, R.layout.frag_find_v_2_layout, null, false, component);
  }
}
