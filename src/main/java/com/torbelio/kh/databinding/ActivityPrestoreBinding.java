/*
 * Declares the typed handle for the activity_prestore layout, whose only reference is the binding
 * of an included title layout. Instances come from inflating the layout or binding an existing
 * root, using the default component when none is given.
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

public abstract class ActivityPrestoreBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * The subclass passes the number of observed fields and the included binding it created.
   */
  protected ActivityPrestoreBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ActivityPrestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrestoreBinding>inflateInternal(inflater, R.layout.activity_prestore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the activity_prestore layout for the cast to succeed.
    return (ActivityPrestoreBinding)bind(component, view, R.layout.activity_prestore);
  }
}
