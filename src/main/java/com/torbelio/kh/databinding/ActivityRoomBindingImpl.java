/*
 * Concrete binding for the room layout. The constructor maps a seven-slot view array, stores the
 * typed views, registers the title include as a contained binding and marks itself dirty.
 * invalidateAll, onFieldChange, hasPendingBindings and executeBindings all change one long of
 * dirty bits under a lock on this: bit 0x1 tracks the title include and bit 0x2 marks a full
 * invalidation. Running the bindings only clears those bits and executes the title include's
 * bindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding of activity_room with no variables; only its includes can leave it pending.
 */
public class ActivityRoomBindingImpl extends ActivityRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the LinearLayout, holds the include of include_title_layout, whose binding fills
    // slot 2 of the seven-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1,
        new String[] {"include_title_layout"},
        new int[] {2},
        new int[] {R.layout.include_title_layout});
    // The remaining views are found by id: community_name goes to slot 3, switch_city to 4,
    // body_rv to 5 and room_draw_layout to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.community_name, 3);
    sViewsWithIds.put(R.id.switch_city, 4);
    sViewsWithIds.put(R.id.body_rv, 5);
    sViewsWithIds.put(R.id.room_draw_layout, 6);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the title include, which is the only id that
    // onFieldChange accepts.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.torbelio.kh.building.widget.view.RoomDrawLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]);
    setContainedBinding(this.title);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The one local field uses bit 0x1, so the next bit, 0x2, is free to mean that everything is
      // stale.
      mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0 with fieldId 0 passes, and 1L << 0 sets 0x1. For example, localFieldId 1
    // fails the < 1 test and returns false, so no rebind is scheduled.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared first, so a change that the title include reports while it executes
      // still leaves a bit set.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(title);
  }
}
