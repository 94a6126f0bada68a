/*
 * Binding type for the activity_f_m_reform layout. It exposes the title include, a SuperEditText,
 * a RecyclerView and a RelativeLayout button row as public final fields, set once in the
 * constructor. Instances come from the inflate overloads, which all reach inflateInternal with
 * this layout id, or from bind on an inflated root. A concrete subclass maps the views.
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

public abstract class ActivityFMReformBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final SuperEditText editTxt;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * Stores the references exactly as passed. The subclass has already found these views and chosen
   * the local field count.
   */
  protected ActivityFMReformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnLayout, SuperEditText editTxt, RecyclerView photoRv,
      IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.editTxt = editTxt;
    this.photoRv = photoRv;
    this.title = title;
  }

  /**
   * Uses the default binding component. With attachToRoot false, a non-null root only gives layout
   * parameters to the new tree.
   */
  @NonNull
  public static ActivityFMReformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes to the two-argument form, which uses no parent and no attachment.
   */
  @NonNull
  public static ActivityFMReformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull

  public static ActivityFMReformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type holds only because the layout id is fixed to activity_f_m_reform.
    return ViewDataBinding.<ActivityFMReformBinding>inflateInternal(inflater, R.layout.activity_f_m_reform, root, attachToRoot, component);
  }

  /**
   * Fixes root to null and attachToRoot to false, so the returned tree stands alone.
   */
  @Deprecated
  @NonNull

  public static ActivityFMReformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFMReformBinding>inflateInternal(inflater, R.layout.activity_f_m_reform, null, false, component);
  }

  public static ActivityFMReformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static ActivityFMReformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated activity_f_m_reform tree.
    return (ActivityFMReformBinding) ViewDataBinding.bind(component, view, R.layout.activity_f_m_reform);
  }
}
