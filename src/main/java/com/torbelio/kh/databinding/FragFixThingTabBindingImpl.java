/*
 * Concrete binding for the tab page. A four-slot array from mapBindings fills the base fields, and
 * the included refresh-list binding is made a contained child. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to that child. mDirtyFlags, used under
 * synchronized(this), tracks changes until executeBindings clears it and runs the include.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbelio.kh.R;

public class FragFixThingTabBindingImpl extends FragFixThingTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 is the root LinearLayout, 1 the RelativeLayout hosting the include, 2 the
    // empty-state view, 3 the included binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"include_refresh_list_layout"},
        new int[] {3},
        new int[] {R.layout.include_refresh_list_layout});
    sViewsWithIds = new SparseIntArray();
    // empty_include is matched by id, so slot 2 holds a plain view rather than a binding.
    sViewsWithIds.put(R.id.empty_include, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  // bit 0: included layout changed, bit 1: everything invalidated
  private long mDirtyFlags = -1L;

  public FragFixThingTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragFixThingTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, is the include. onFieldChange sends its changes to onChangeInclude.
    super(bindingComponent, root, 1, (View) bindings[2], (IncludeRefreshListLayoutBinding) bindings[3]);
    // Makes this binding the include's container, so rebinds the include asks for run through
    // here.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Called after include is assigned, since invalidateAll calls include.invalidateAll().
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-bits start value, leaving only bit 1.
      mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the include keeps this binding pending even when its own flags are 0.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((IncludeRefreshListLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInclude(IncludeRefreshListLayoutBinding Include, int fieldId) {
    // Only field id 0 sets bit 0 and counts as a change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock before the include runs, so a change flagged during that run stays
      // pending.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(include);
  }
}
