/*
 * Declares typed handles for the activity_fix_thing_shell layout and the static factories that
 * inflate it or bind an existing view to it. Each inflate and bind overload without a component
 * argument fetches the default component and calls its component-taking twin. That twin asks
 * ViewDataBinding to inflate or bind the layout resource and returns the resulting binding. The
 * constructor only stores handles that a subclass has already looked up.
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

public abstract class ActivityFixThingShellBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout bottomLayoutAdd;

  /**
   * This is the binding of the included title layout, not a view, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeTitleLayoutBinding includeTitle;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order, and a subclass must supply its looked-up objects
   * in exactly this order.
   */
  protected ActivityFixThingShellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomLayoutAdd, IncludeTitleLayoutBinding includeTitle, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutAdd = bottomLayoutAdd;
    this.includeTitle = includeTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFixThingShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom binding adapters beyond the app-wide ones apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFixThingShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFixThingShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_thing_shell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFixThingShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_thing_shell, null, false, component);
  }

  public static ActivityFixThingShellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixThingShellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fix_thing_shell.
    return (ActivityFixThingShellBinding)ViewDataBinding.bind(component, view, R.layout.activity_fix_thing_shell);
  }
}
