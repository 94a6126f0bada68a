/*
 * Declares typed references to the views of activity_f_m_note_checker, including a TabLayout, a
 * ViewPager and an included title binding, along with the static factories that build it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default. Field values
 * arrive only through the protected constructor, called from a subclass.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.R;

/**
 * This class holds all bindings from the `activity_f_m_note_checker.xml` file.
 */
public abstract class ActivityFMNoteCheckerBinding extends ViewDataBinding {
  @NonNull
  public final TextView midView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final LinearLayout timeEndLayout;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final LinearLayout timeStartLayout;

  /**
   * A nested binding for the included title layout; its views are reached through it, not through
   * this class.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in field-name order rather than layout order, so the subclass passes bindings[5]
   * (midView) first and bindings[9] (viewPager) last.
   */
  protected ActivityFMNoteCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView midView, TabLayout tabLayout, TextView timeEnd, LinearLayout timeEndLayout,
      TextView timeStart, LinearLayout timeStartLayout, IncludeTitleLayoutBinding title,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.midView = midView;
    this.tabLayout = tabLayout;
    this.timeEnd = timeEnd;
    this.timeEndLayout = timeEndLayout;
    this.timeStart = timeStart;
    this.timeStartLayout = timeStartLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFMNoteCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFMNoteCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFMNoteCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_f_m_note_checker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFMNoteCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller is left to place the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_f_m_note_checker, null, false, component);
  }

  public static ActivityFMNoteCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFMNoteCheckerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFMNoteCheckerBinding)ViewDataBinding.bind(component, view, R.layout.activity_f_m_note_checker);
  }
}
