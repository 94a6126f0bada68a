/*
 * Holds the two views of frag_mine_layout that a screen works with, a SmartRefreshLayout and a
 * RecyclerView. It creates the binding by inflating that layout or by binding an already inflated
 * view. The non-deprecated inflate and bind overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones. Those pass R.layout.frag_mine_layout to the library, which
 * returns the matching concrete binding.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for frag_mine_layout: the Mine tab's pull-to-refresh list.
 */
public abstract class FragMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates it and builds the binding registered
    // for that id.
    return ViewDataBinding.<FragMineLayoutBinding>inflateInternal(inflater, R.layout.frag_mine_layout, root, attachToRoot, component);
  }

  public static FragMineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps the view's layout to a subclass of this type,
    // which is why the layout id travels with the view.
    return (FragMineLayoutBinding) ViewDataBinding.bind(component, view, R.layout.frag_mine_layout);
  }
}
