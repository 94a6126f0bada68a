/*
 * Binding type for the activity_f_m_note_delay layout. It exposes the title and list includes, the
 * body container and the button row as public final fields, each set once by the constructor.
 * Callers get an instance in one of two ways: through the inflate overloads, which all end in
 * inflateInternal with this layout id, or through bind on a root that is already inflated. The
 * concrete subclass finds the views and does the rebinding.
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

import com.torbelio.kh.R;

public abstract class ActivityFMNoteDelayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRefreshListLayoutBinding body;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * Only stores the references it is given. The subclass passes in the local field count and views
   * it has already found in the inflated tree, so nothing is looked up here.
   */
  protected ActivityFMNoteDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshListLayoutBinding body, LinearLayout bodyLayout, TextView btnAgain,
      LinearLayout btnLayout, IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.bodyLayout = bodyLayout;
    this.btnAgain = btnAgain;
    this.btnLayout = btnLayout;
    this.title = title;
  }

  /**
   * Delegates with the default binding component. With attachToRoot true, the new tree is added to
   * root. Otherwise root, if given, only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityFMNoteDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFMNoteDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and no attachment. The
    // returned root therefore has no layout parameters from a parent until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull

  public static ActivityFMNoteDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type holds only because the layout id is fixed to activity_f_m_note_delay.
    return ViewDataBinding.<ActivityFMNoteDelayBinding>inflateInternal(inflater, R.layout.activity_f_m_note_delay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull

  public static ActivityFMNoteDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFMNoteDelayBinding>inflateInternal(inflater, R.layout.activity_f_m_note_delay, null, false, component);
  }

  public static ActivityFMNoteDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static ActivityFMNoteDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_f_m_note_delay tree, so
    // pass that root and not a child view.
    return (ActivityFMNoteDelayBinding) ViewDataBinding.bind(component, view, R.layout.activity_f_m_note_delay);
  }
}
