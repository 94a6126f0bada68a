/*
 * Concrete binding for the add-reply screen: it locates every view once, hands them to the
 * abstract parent, and after that keeps only the included title binding in step. A single long of
 * dirty bits records pending work. invalidateAll and change reports from title set bits,
 * hasPendingBindings reads them together with title's own state, and executeBindings clears them
 * and then runs title's bindings. No variables are bound, so executeBindings sets no view values
 * of its own.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityCallbackSuggestionAddReplyBindingImpl extends ActivityCallbackSuggestionAddReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root RelativeLayout, 1 is headLay, 2 holds the title include that sits
    // inside slot 1, and 3 to 7 are the id-bearing views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] {R.layout.include_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.type_layout, 3);
    sViewsWithIds.put(R.id.type_rv, 4);
    sViewsWithIds.put(R.id.edit_content, 5);
    sViewsWithIds.put(R.id.photo_rv, 6);
    sViewsWithIds.put(R.id.sure_submit, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityCallbackSuggestionAddReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityCallbackSuggestionAddReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the title include. It matches case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.torbelio.kh.building.widget.view.SuperEditText2) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // headLay and the root are found through their slots rather than through an entry in
    // sViewsWithIds, and their tags are set to null once they are mapped.
    this.headLay.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers title as a nested binding, which relies on super having already assigned the
    // field.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, which replaces the all-ones start value. If title later reports a
        // change, flag 0 is OR-ed in and the value becomes 0x3.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.torbelio.kh.databinding.IncludeTitleLayoutBinding Title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing before title's bindings run means a change flagged during that run sets its bit
        // again and is not lost.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
