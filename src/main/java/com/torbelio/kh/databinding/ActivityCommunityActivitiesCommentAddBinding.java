/*
 * Declares typed handles for the community-activity comment-add screen: a RelativeLayout
 * container, a SuperEditText2 edit field, a RecyclerView and the nested title binding. The
 * constructor sets each public final field once. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_community_activities_comment_add. The
 * bind overloads cast the binding for an existing view of that layout, and the short forms use
 * DataBindingUtil's default component.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;

public abstract class ActivityCommunityActivitiesCommentAddBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final SuperEditText2 editLayout;

  @NonNull
  public final RecyclerView menuRv;

  /**
   * Holds a nested binding, not a view; in this layout the title is included directly in the root.
   */
  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  /**
   * Arguments come in field order, which differs from the slot order the subclass reads them from.
   */
  protected ActivityCommunityActivitiesCommentAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addLayout, SuperEditText2 editLayout,
      RecyclerView menuRv, IncludeTitleLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.editLayout = editLayout;
    this.menuRv = menuRv;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityCommunityActivitiesCommentAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null parent and attachToRoot false, so the root comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityActivitiesCommentAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityActivitiesCommentAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This call works only while this layout id yields this binding type. Otherwise it throws
    // ClassCastException.
    return ViewDataBinding.<ActivityCommunityActivitiesCommentAddBinding>inflateInternal(inflater, R.layout.activity_community_activities_comment_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityActivitiesCommentAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityCommunityActivitiesCommentAddBinding>inflateInternal(inflater, R.layout.activity_community_activities_comment_add, null, false, component);
  }

  public static ActivityCommunityActivitiesCommentAddBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityActivitiesCommentAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunityActivitiesCommentAddBinding) ViewDataBinding.bind(component, view, R.layout.activity_community_activities_comment_add);
  }
}
