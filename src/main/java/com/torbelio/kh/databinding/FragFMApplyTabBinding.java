/*
 * Holds the two parts of the frag_f_m_apply_tab layout: a plain view in emptyInclude and the
 * refresh-list include as a nested binding in include, both set once by the protected constructor.
 * The inflate method builds the tree from the layout resource and bind wraps an existing tree,
 * both through ViewDataBinding. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated one.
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
 * Binding for frag_f_m_apply_tab: the decoration applications of one state, and the view shown when there are none.
 */
public abstract class FragFMApplyTabBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View emptyInclude;

  @NonNull
  public final IncludeRefreshListLayoutBinding include;

  protected FragFMApplyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyInclude, IncludeRefreshListLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInclude = emptyInclude;
    this.include = include;
  }

  @NonNull
  public static FragFMApplyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragFMApplyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result of inflateInternal is inferred from this method's return type, so no cast
    // is needed here, unlike in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_f_m_apply_tab, root, attachToRoot, component);
  }

  public static FragFMApplyTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFMApplyTabBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast, which holds only when the
    // binding for this layout id is of this type.
    return (FragFMApplyTabBinding)ViewDataBinding.bind(component, view, R.layout.frag_f_m_apply_tab);
  }
}
