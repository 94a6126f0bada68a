/*
 * Gives typed access to the activity_community_party layout through its containLayout frame. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component on to
 * the deprecated overloads. Those overloads either inflate R.layout.activity_community_party or
 * bind an already inflated view through ViewDataBinding, and return the concrete binding cast to
 * this type.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityCommunityPartyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containLayout;

  protected ActivityCommunityPartyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containLayout = containLayout;
  }

  @NonNull
  public static ActivityCommunityPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityPartyBinding>inflateInternal(inflater, R.layout.activity_community_party, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityPartyBinding>inflateInternal(inflater, R.layout.activity_community_party, null, false, component);
  }

  /**
   * For a view that is already inflated, typically the activity content; the view must be the root
   * of activity_community_party.
   */
  public static ActivityCommunityPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id, and the cast assumes the
    // binding it returns is for activity_community_party.
    return (ActivityCommunityPartyBinding)ViewDataBinding.bind(component, view, R.layout.activity_community_party);
  }
}
