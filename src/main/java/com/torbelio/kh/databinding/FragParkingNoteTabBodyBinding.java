/*
 * Gives typed access to two parts of frag_parking_note_tab_body. emptyInclude is kept as a plain
 * View, and include is the nested binding of an included refresh-list layout, whose own views are
 * reached through it. The inflate and bind overloads without a component use DataBindingUtil's
 * default one. They end in inflateInternal or bind with R.layout.frag_parking_note_tab_body.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class FragParkingNoteTabBodyBinding extends ViewDataBinding {
  @NonNull
  public final View emptyInclude;

  /**
   * Typed as a binding rather than a View, so callers reach the included layout's views through
   * its fields, such as include.refreshLayout.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding include;

  protected FragParkingNoteTabBodyBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyInclude, IncludeRefreshListLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInclude = emptyInclude;
    this.include = include;
  }

  @NonNull
  public static FragParkingNoteTabBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragParkingNoteTabBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragParkingNoteTabBodyBinding>inflateInternal(inflater, R.layout.frag_parking_note_tab_body, root, attachToRoot, component);
  }

  @NonNull
  public static FragParkingNoteTabBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back with no parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragParkingNoteTabBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragParkingNoteTabBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the library returns for this layout id; the view must come from
    // frag_parking_note_tab_body for the cast to fit.
    return (FragParkingNoteTabBodyBinding)bind(component, view, R.layout.frag_parking_note_tab_body);
  }
}
