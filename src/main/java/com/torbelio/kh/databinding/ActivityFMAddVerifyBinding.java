/*
 * Holds the views of the activity_f_m_add_verify layout: a RelativeLayout, a SuperEditText, a
 * RecyclerView, and the binding of its included title layout. Every inflate and bind overload
 * passes R.layout.activity_f_m_add_verify to ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. The protected constructor only
 * stores the views that a subclass supplies.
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
import com.torbelio.kh.building.widget.view.SuperEditText;

public abstract class ActivityFMAddVerifyBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout btnLayout;

  /**
   * Typed to the project's SuperEditText, so whatever view the layout holds here must be that
   * class or a subclass of it.
   */
  @NonNull
  public final SuperEditText editTxt;

  @NonNull
  public final RecyclerView photoRv;

  /**
   * A binding, not a view; the title's views are reached through its own fields.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * The superclass receives the first three arguments; the views follow and are stored in this
   * exact order, so a subclass must pass them in the same sequence.
   */
  protected ActivityFMAddVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnLayout, SuperEditText editTxt, RecyclerView photoRv,
      IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.editTxt = editTxt;
    this.photoRv = photoRv;
    this.title = title;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters and the caller attaches the view itself.
   */
  @NonNull
  public static ActivityFMAddVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFMAddVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFMAddVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class produces
    // activity_f_m_add_verify.
    return ViewDataBinding.<ActivityFMAddVerifyBinding>inflateInternal(inflater, R.layout.activity_f_m_add_verify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFMAddVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFMAddVerifyBinding>inflateInternal(inflater, R.layout.activity_f_m_add_verify, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_f_m_add_verify, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityFMAddVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFMAddVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFMAddVerifyBinding)ViewDataBinding.bind(component, view, R.layout.activity_f_m_add_verify);
  }
}
