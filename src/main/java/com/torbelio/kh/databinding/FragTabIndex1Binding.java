/*
 * Declares the views of the frag_tab_index_1 layout as public final fields and offers static
 * factories that bind or inflate that layout. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.frag_tab_index_1. The overloads without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent and delegate to the deprecated ones. The fields
 * are set only through the protected constructor, which a concrete subclass calls with views it
 * has already located.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragTabIndex1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final View editEmptyView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final View emptyInclude;

  /**
   * Holds the included refresh-list binding rather than a View, so its recyclerview and
   * refreshLayout are reached through it.
   */
  @NonNull
  public final IncludeRefreshListLayoutBinding include;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final CircleImageView userImg;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it; the
   * view arguments are stored as given, in this order.
   */
  protected FragTabIndex1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn, EditText editContent, View editEmptyView, LinearLayout editLayout,
      View emptyInclude, IncludeRefreshListLayoutBinding include, LinearLayout rootLayout,
      TextView tvCommit, CircleImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.editContent = editContent;
    this.editEmptyView = editEmptyView;
    this.editLayout = editLayout;
    this.emptyInclude = emptyInclude;
    this.include = include;
    this.rootLayout = rootLayout;
    this.tvCommit = tvCommit;
    this.userImg = userImg;
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragTabIndex1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTabIndex1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTabIndex1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for frag_tab_index_1.
    return (FragTabIndex1Binding)ViewDataBinding.bind(component, view, R.layout.frag_tab_index_1);
  }

  @Deprecated
  @NonNull
  public static FragTabIndex1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragTabIndex1Binding>inflateInternal(inflater, R.layout.frag_tab_index_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragTabIndex1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTabIndex1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view's layout parameters are not resolved against any
    // container and nothing is attached.
    return ViewDataBinding.<FragTabIndex1Binding>inflateInternal(inflater, R.layout.frag_tab_index_1, null, false, component);
  }
}
