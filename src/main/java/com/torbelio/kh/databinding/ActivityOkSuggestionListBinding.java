/*
 * Gives typed access to the views of the activity_ok_suggestion_list layout: a title include, a
 * refresh-list include and a LinearLayout named emptyLayout. The static inflate overloads build a
 * new view tree together with its binding, while bind wraps a tree that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * fills the three final fields once, through the protected constructor.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityOkSuggestionListBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included refresh-list layout rather than a View, so that
   * layout's views are reached through its own fields.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding body;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final IncludeTitleLayoutBinding title;

  protected ActivityOkSuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshListLayoutBinding body, LinearLayout emptyLayout, IncludeTitleLayoutBinding title) {
    // The local field count tells ViewDataBinding how many observable slots to reserve. The
    // subclass passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.emptyLayout = emptyLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityOkSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads end in
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOkSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ok_suggestion_list and returns its binding. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityOkSuggestionListBinding>inflateInternal(inflater, R.layout.activity_ok_suggestion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOkSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOkSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stays detached and the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityOkSuggestionListBinding>inflateInternal(inflater, R.layout.activity_ok_suggestion_list, null, false, component);
  }

  public static ActivityOkSuggestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOkSuggestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityOkSuggestionListBinding)ViewDataBinding.bind(component, view, R.layout.activity_ok_suggestion_list);
  }
}
