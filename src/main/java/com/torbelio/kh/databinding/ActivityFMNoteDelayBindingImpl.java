/*
 * Concrete binding for activity_f_m_note_delay that locates its six views in one pass over the
 * tree and keeps a dirty-flag word for rebinding. The public constructor has mapBindings fill a
 * six-slot array, using the include table and id table built in the static block. The private
 * constructor then hands the slots to the parent fields, adopts the two included bindings and
 * marks everything stale. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each act on this binding and then apply the same step to title and body, which keeps the nested
 * layouts in step with the outer one.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbelio.kh.R;

public class ActivityFMNoteDelayBindingImpl extends ActivityFMNoteDelayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot plan for the six-entry array. The view in slot 1 contains the title include in slot 2
    // and the list include in slot 3. The id table puts btn_layout in slot 4 and btn_again in slot
    // 5, which leaves slot 0 for the root ConstraintLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"include_title_layout", "include_refresh_list_layout"}, new int[] {2, 3}, new int[] {R.layout.include_title_layout, R.layout.include_refresh_list_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_layout, 4);
    sViewsWithIds.put(R.id.btn_again, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  public ActivityFMNoteDelayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFMNoteDelayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 2 covers title (local field 0) and body (local field 1). These are the cases
    // handled in onFieldChange and the dirty bits 0x1 and 0x2.
    super(bindingComponent, root, 2
        , (IncludeRefreshListLayoutBinding) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[4]
        , (IncludeTitleLayoutBinding) bindings[2]
        );
    // Links body to this binding as its containing binding; title gets the same link below, before
    // the root tag is set.
    setContainedBinding(this.body);
    // Clears the tag that mapBindings used to find this view, now that the reference is held in a
    // field.
    this.bodyLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.title);
    // Stores this binding on the root view, so a later bind on the same root finds this instance.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit after the two per-include bits. It is assigned rather than ORed, which
        // drops any earlier 0x1 or 0x2 bit, since the whole layout is about to be rebound anyway.
        mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    body.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then asks title and then body. The first one with
    // pending work makes the answer true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
      return true;
    }
    if (body.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and stores nothing, as executeBindings reads no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((IncludeTitleLayoutBinding) object, fieldId);
      case 1 :
        return onChangeBody((IncludeRefreshListLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeTitleLayoutBinding TitleObj, int fieldId) {
    // Only field id 0 sets bit 0x1 and is reported as handled. Any other id returns false and
    // leaves the flags as they were.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBody(IncludeRefreshListLayoutBinding BodyObj, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the includes run. A change that arrives while they are being
      // bound sets a fresh bit and is picked up by the next pass.
      mDirtyFlags = 0;
    }
    // batch finished
    ViewDataBinding.executeBindingsOn(title);
    ViewDataBinding.executeBindingsOn(body);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): body
      flag 2 (0x4L): null
    flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner to both includes, so observers inside the nested layouts follow the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
    body.setLifecycleOwner(lifecycleOwner);
  }
}
