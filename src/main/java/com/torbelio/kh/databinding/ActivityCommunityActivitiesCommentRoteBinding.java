/*
 * Declares typed handles for the community-activity comment list screen: a refresh-list include, a
 * comment container and a title include. Two of the three fields are nested bindings rather than
 * views. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_community_activities_comment_rote. The bind overloads cast the binding of an
 * existing view of that layout, and the short forms fill in DataBindingUtil's default component.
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

import com.torbelio.kh.R;

public abstract class ActivityCommunityActivitiesCommentRoteBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included refresh-list layout, and its own views are reached through
   * it.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding bodyView;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  /**
   * Assigns each handle once, and because the fields are final they cannot be swapped later.
   */
  protected ActivityCommunityActivitiesCommentRoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRefreshListLayoutBinding bodyView,
      RelativeLayout commentLayout, IncludeTitleLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyView = bodyView;
    this.commentLayout = commentLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityCommunityActivitiesCommentRoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false, so the returned root is
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityActivitiesCommentRoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityActivitiesCommentRoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This call assumes this layout id produces this binding type. Any other id fails at run time
    // with ClassCastException.
    return ViewDataBinding.<ActivityCommunityActivitiesCommentRoteBinding>inflateInternal(inflater, R.layout.activity_community_activities_comment_rote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityActivitiesCommentRoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityActivitiesCommentRoteBinding>inflateInternal(inflater, R.layout.activity_community_activities_comment_rote, null, false, component);
  }

  public static ActivityCommunityActivitiesCommentRoteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityActivitiesCommentRoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunityActivitiesCommentRoteBinding) ViewDataBinding.bind(component, view, R.layout.activity_community_activities_comment_rote);
  }
}
