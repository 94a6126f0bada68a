/*
 * Concrete binding for activity_f_m_reform with a single include. mapBindings fills six slots from
 * the static tables. The private constructor passes four of them to the parent fields, keeps the
 * root and the include container privately, adopts title, and marks everything stale.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner act here and then on
 * title alone, using a two-bit flag word.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText;

public class ActivityFMReformBindingImpl extends ActivityFMReformBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot plan: slot 0 is the root, slot 1 holds the title include in slot 2, and the id table
    // places edit_txt in slot 3, photo_rv in slot 4 and btn_layout in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"include_title_layout"}, new int[] {2}, new int[] {R.layout.include_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_txt, 3);
    sViewsWithIds.put(R.id.photo_rv, 4);
    sViewsWithIds.put(R.id.btn_layout, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  public ActivityFMReformBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order differs from the parent's parameter order, so bindings[5], [3], [4] and [2] become
   * btnLayout, editTxt, photoRv and title.
   */
  private ActivityFMReformBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 is title alone (local field 0), so onFieldChange handles only case 0.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[5]
        , (SuperEditText) bindings[3]
        , (RecyclerView) bindings[4]
        , (IncludeTitleLayoutBinding) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Title is the only contained binding here, and the edit text, list and button row are plain
    // views.
    setContainedBinding(this.title);
    // Saves this binding on the root view for later bind lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With one include, 0x2 is the "whole layout" bit. Assigning it clears a pending title bit
        // 0x1, because title is invalidated right below.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock, then title is the only child asked.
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
    // Takes any variable id and keeps nothing, since binding reads no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((IncludeTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeTitleLayoutBinding TitleObj, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; other ids leave mDirtyFlags unchanged.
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
      // Cleared before title binds, so a change raised during that call sets a fresh bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    // batch finished
    ViewDataBinding.executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner to title so its observers share this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }
}
