/*
 * Holds typed references to the views of the activity_f_r_apply_detail layout and offers static
 * ways to inflate that layout or to bind an existing view tree to it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Every field is final and
 * is set once by the protected constructor, which a concrete subclass calls with views it has
 * already located. Two of the fields, body and title, are bindings of included layouts rather than
 * plain views.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityFRApplyDetailBinding extends ViewDataBinding {

  @NonNull
  public final IncludeRefreshListLayoutBinding body;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final LinearLayout btnCancelLayout;

  @NonNull
  public final TextView btnDelay;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final View line1;

  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * Each argument is stored exactly as passed, so the subclass's super call fixes the mapping.
   * Swapping two arguments of the same type, such as btnAgain and btnDelay, would compile and
   * silently wire the wrong view.
   */
  protected ActivityFRApplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshListLayoutBinding body, TextView btnAgain, LinearLayout btnCancelLayout,
      TextView btnDelay, LinearLayout btnLayout, TextView btnVerify, View line1,
      IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnAgain = btnAgain;
    this.btnCancelLayout = btnCancelLayout;
    this.btnDelay = btnDelay;
    this.btnLayout = btnLayout;
    this.btnVerify = btnVerify;
    this.line1 = line1;
    this.title = title;
  }

  /**
   * The root and attachToRoot values are passed through unchanged, and DataBindingUtil's default
   * component is added.
   */
  @NonNull
  public static ActivityFRApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFRApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFRApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_f_r_apply_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFRApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_f_r_apply_detail, null, false, component);
  }

  public static ActivityFRApplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFRApplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id given here to find the binding class. The cast
    // succeeds only if the view tree was inflated from activity_f_r_apply_detail.
    return (ActivityFRApplyDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_f_r_apply_detail);
  }
}
