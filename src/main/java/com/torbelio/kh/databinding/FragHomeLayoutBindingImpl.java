/*
 * Concrete binding for frag_home_layout. mapBindings fills nine slots, which the constructor casts
 * into the base fields. The included refresh-list binding becomes a contained child that receives
 * this binding's invalidation, pending checks, lifecycle owner and execution. mDirtyFlags, guarded
 * by synchronized(this), marks changes until executeBindings clears it.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.DragView;

public class FragHomeLayoutBindingImpl extends FragHomeLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 is the root RelativeLayout, 1 the LinearLayout hosting the include, 2 the included
    // binding, and 3 to 8 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"include_refresh_list_layout"},
        new int[] {2},
        new int[] {R.layout.include_refresh_list_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 3);
    sViewsWithIds.put(R.id.currentHouseDes, 4);
    sViewsWithIds.put(R.id.scan_img, 5);
    sViewsWithIds.put(R.id.msg_img, 6);
    sViewsWithIds.put(R.id.msg_count, 7);
    sViewsWithIds.put(R.id.questionnaire_view, 8);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  // bit 0: included body changed, bit 1: everything invalidated
  private long mDirtyFlags = -1L;

  public FragHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, one for each index from 0 to 8 in the tables above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in parameter order, not index order. For example, msgCount takes slot 7 and
    // msgImg slot 6, matching msg_count 7 and msg_img 6 in sViewsWithIds.
    super(bindingComponent, root, 1, (IncludeRefreshListLayoutBinding) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (ImageView) bindings[6], (DragView) bindings[8], (ImageView) bindings[5], (RelativeLayout) bindings[3]);
    // Makes this binding the include's container, so its rebind requests are scheduled here.
    setContainedBinding(this.body);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Last step, since invalidateAll calls body.invalidateAll().
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-bits start value with bit 1 alone.
      mDirtyFlags = 0x2L;
    }
    body.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the include keeps this binding pending even though its own flags are 0.
    if (body.hasPendingBindings()) {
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
    body.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBody((IncludeRefreshListLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBody(IncludeRefreshListLayoutBinding Body, int fieldId) {
    // Only field id 0 sets bit 0 and reports a change.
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
      // Cleared before the include runs, so a change flagged during its run stays pending.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(body);
  }
}
