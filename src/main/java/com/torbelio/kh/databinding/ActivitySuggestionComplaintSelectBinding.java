/*
 * Gives typed access to the views of the activity_suggestion_complaint_select layout. These are
 * two image views, two text views, a linear layout and the nested title binding, each held in a
 * final field that the protected constructor sets once. The static inflate methods build the view
 * tree from the layout resource, and the bind methods wrap a tree that already exists. Both hand
 * the work to ViewDataBinding with this layout id. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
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

public abstract class ActivitySuggestionComplaintSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout moreLayout;

  @NonNull
  public final android.widget.ImageView niceImg;

  @NonNull
  public final android.widget.TextView roomName;

  @NonNull
  public final android.widget.ImageView suggestionImg;

  /**
   * This is a binding for the included title layout, not a plain view, so the title's own views
   * are reached through this field's members.
   */
  @NonNull
  public final com.torbelio.kh.databinding.IncludeTitleLayoutBinding title;

  @NonNull
  public final android.widget.TextView userTel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The view arguments must come in this parameter order because each is stored unchanged in the
   * matching final field.
   */
  protected ActivitySuggestionComplaintSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout moreLayout,
      android.widget.ImageView niceImg,
      android.widget.TextView roomName,
      android.widget.ImageView suggestionImg,
      com.torbelio.kh.databinding.IncludeTitleLayoutBinding title,
      android.widget.TextView userTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLayout = moreLayout;
    this.niceImg = niceImg;
    this.roomName = roomName;
    this.suggestionImg = suggestionImg;
    this.title = title;
    this.userTel = userTel;
  }

  @NonNull
  public static ActivitySuggestionComplaintSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionComplaintSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated. attachToRoot true adds the new tree to root,
    // while false only lets root supply layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivitySuggestionComplaintSelectBinding>inflateInternal(inflater, R.layout.activity_suggestion_complaint_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionComplaintSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionComplaintSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree whose root element's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivitySuggestionComplaintSelectBinding>inflateInternal(inflater, R.layout.activity_suggestion_complaint_select, null, false, component);
  }

  public static ActivitySuggestionComplaintSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionComplaintSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind returns a binding of this type for this layout
    // id.
    return (ActivitySuggestionComplaintSelectBinding)bind(component, view, R.layout.activity_suggestion_complaint_select);
  }
}
