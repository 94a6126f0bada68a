/*
 * Declares the binding for activity_f_m_note_approve as two nested include bindings, along with
 * the factories that build it. Overloads without a component fall back to DataBindingUtil's
 * default. All inflate paths end in ViewDataBinding.inflateInternal, and bind paths end in
 * ViewDataBinding.bind followed by a cast.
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

/**
 * This class holds all bindings from the `activity_f_m_note_approve.xml` file.
 */
public abstract class ActivityFMNoteApproveBinding extends ViewDataBinding {
  /**
   * body is the binding of an included layout, not a View, and its views are reached through its
   * own fields.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding body;

  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * Only the concrete subclass calls this, passing the observed field count and the include
   * bindings it mapped.
   */
  protected ActivityFMNoteApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshListLayoutBinding body, IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static ActivityFMNoteApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFMNoteApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFMNoteApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; if root is null, nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_f_m_note_approve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFMNoteApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_f_m_note_approve, null, false, component);
  }

  public static ActivityFMNoteApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFMNoteApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFMNoteApproveBinding)ViewDataBinding.bind(component, view, R.layout.activity_f_m_note_approve);
  }
}
