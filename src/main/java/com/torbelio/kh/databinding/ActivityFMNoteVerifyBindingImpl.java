/*
 * Concrete binding for activity_f_m_note_verify. It maps six views in one walk of the tree and
 * tracks rebinding with a dirty-flag word. mapBindings fills a six-slot array from the static
 * include and id tables. The private constructor gives slots to the parent fields, keeps the root
 * and the include container as private views, adopts title and body, and marks all stale. Each
 * lifecycle step (invalidateAll, hasPendingBindings, executeBindings, setLifecycleOwner) runs here
 * first and then on both includes.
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

public class ActivityFMNoteVerifyBindingImpl extends ActivityFMNoteVerifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot plan for six entries: slot 0 is the root, and slot 1 holds the title include (slot 2)
    // and the list include (slot 3). btn_layout maps to slot 4 and btn_again to slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"include_title_layout", "include_refresh_list_layout"}, new int[] {2, 3}, new int[] {R.layout.include_title_layout, R.layout.include_refresh_list_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_layout, 4);
    sViewsWithIds.put(R.id.btn_again, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The container in slot 1 has no public field, so this private reference is the only handle kept
   * on it.
   */
  @NonNull
  private final LinearLayout mboundView1;
  public ActivityFMNoteVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFMNoteVerifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 2 is title (local field 0) and body (local field 1). This matches the cases in
    // onFieldChange and the flag bits 0x1 and 0x2.
    super(bindingComponent, root, 2
        , (IncludeRefreshListLayoutBinding) bindings[3]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[4]
        , (IncludeTitleLayoutBinding) bindings[2]
        );
    // Makes this binding the container of body; title is linked the same way after the private
    // views are set up.
    setContainedBinding(this.body);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    // Clears the tag that located this container during mapping, as the same is done for the root
    // above.
    this.mboundView1.setTag(null);
    setContainedBinding(this.title);
    // Records this binding on the root view so a later bind on that root returns it.
    setRootTag(root);
    // Turns the initial all-ones flags into 0x4 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4, the bit above the title and body bits, replaces any pending 0x1 or 0x2.
        // The includes are invalidated directly on the next two lines.
        mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    body.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads its own flags under the lock, then polls title and then body, and stops at the first
    // pending one.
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
    // Returns true for any variable id without keeping anything, since no variable is used when
    // binding.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is title and 1 is body; any other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((IncludeTitleLayoutBinding) object, fieldId);
      case 1 :
        return onChangeBody((IncludeRefreshListLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeTitleLayoutBinding TitleObj, int fieldId) {
    // Example: a change with field id 0 turns flags 0x0 into 0x1 and returns true, while field id
    // 3 returns false and changes nothing.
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
      // Clearing before the includes bind means a change made during that binding leaves a new bit
      // for the next pass instead of being wiped.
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
    // Passes the owner down to title and body so their observers use the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
    body.setLifecycleOwner(lifecycleOwner);
  }
}
