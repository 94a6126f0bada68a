/*
 * Binds include_refresh_list_layout. The two-slot array from mapBindings holds the root at slot 0
 * and the recyclerview view at slot 1. Both go to the base class, and the root is then reached
 * through the inherited refreshLayout field rather than a separate one. mDirtyFlags is the one
 * piece of state, set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of include_refresh_list_layout: the root SmartRefreshLayout and its RecyclerView, no
 * variables.
 */
public class IncludeRefreshListLayoutBindingImpl extends IncludeRefreshListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the list needs an id entry; the root fills slot 0 by itself, giving the size 2 used
    // below.
    sViewsWithIds.put(R.id.recyclerview, 1);
  }

  private long mDirtyFlags = -1L;

  public IncludeRefreshListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private IncludeRefreshListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]);
    // The root's tag is cleared through refreshLayout because slot 0 went to that base field;
    // setRootTag then attaches this binding to the root.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id by returning true and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no view here takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
