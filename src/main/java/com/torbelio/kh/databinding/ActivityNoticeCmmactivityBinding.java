/*
 * Exposes the notice screen's layout as two nested bindings and one view. body is an included
 * refresh-list layout, title is an included title layout, and emptyImg is an ImageView. The static
 * inflate and bind overloads resolve activity_notice_cmmactivity. Overloads without a component
 * pass DataBindingUtil's default component on to the matching overload. A subclass supplies the
 * mapped views and the two nested bindings to the constructor.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityNoticeCmmactivityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRefreshListLayoutBinding body;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * The nested bindings come in already built. Each field is final and is assigned once.
   */
  protected ActivityNoticeCmmactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRefreshListLayoutBinding body, ImageView emptyImg,
      IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.emptyImg = emptyImg;
    this.title = title;
  }

  @NonNull
  public static ActivityNoticeCmmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeCmmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the prospective parent, and attachToRoot decides whether the new view joins it.
    return ViewDataBinding.<ActivityNoticeCmmactivityBinding>inflateInternal(inflater, R.layout.activity_notice_cmmactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeCmmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeCmmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view for the caller to attach.
    return ViewDataBinding.<ActivityNoticeCmmactivityBinding>inflateInternal(inflater, R.layout.activity_notice_cmmactivity, null, false, component);
  }

  public static ActivityNoticeCmmactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeCmmactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_notice_cmmactivity.
    return (ActivityNoticeCmmactivityBinding)bind(component, view, R.layout.activity_notice_cmmactivity);
  }
}
