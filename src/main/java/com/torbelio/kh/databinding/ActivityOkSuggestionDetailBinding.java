/*
 * Wraps the activity_ok_suggestion_detail layout and exposes two included layout bindings: a
 * refreshable list as body and a title. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id. The default binding component is used when none is given.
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

public abstract class ActivityOkSuggestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding body;

  @NonNull
  public final com.torbelio.kh.databinding.IncludeTitleLayoutBinding title;

  /**
   * Body comes before title; subclasses pass the include bindings in this order, not in slot
   * order.
   */
  protected ActivityOkSuggestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding body,
      com.torbelio.kh.databinding.IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static ActivityOkSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOkSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOkSuggestionDetailBinding>inflateInternal(inflater, R.layout.activity_ok_suggestion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOkSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOkSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOkSuggestionDetailBinding>inflateInternal(inflater, R.layout.activity_ok_suggestion_detail, null, false, component);
  }

  public static ActivityOkSuggestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOkSuggestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view, which is then cast to this type.
    return (ActivityOkSuggestionDetailBinding)bind(component, view, R.layout.activity_ok_suggestion_detail);
  }
}
