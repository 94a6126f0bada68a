/*
 * Holds typed references for the activity_fix_room_home layout: an included title binding, a
 * TabLayout, the RelativeLayout around the title, and a ViewPager. The protected constructor
 * stores views that a concrete subclass has found. The static inflate and bind overloads go
 * through the deprecated component-taking versions, which call ViewDataBinding with this layout's
 * id.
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

public abstract class ActivityFixRoomHomeBinding extends ViewDataBinding {

  @NonNull
  public final IncludeTitleLayoutBinding includeTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each field is assigned once here and is final, so the references stay fixed for the binding's
   * whole life.
   */
  protected ActivityFixRoomHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleLayoutBinding includeTitle, TabLayout tabLayout, RelativeLayout titleLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFixRoomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFixRoomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFixRoomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_room_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFixRoomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a tree with no parent, so the caller must add the binding's
    // root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_room_home, null, false, component);
  }

  public static ActivityFixRoomHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixRoomHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from this layout id. The cast fails if the view
    // came from another layout.
    return (ActivityFixRoomHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_fix_room_home);
  }
}
