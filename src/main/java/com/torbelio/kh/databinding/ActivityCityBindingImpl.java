/*
 * Concrete city-screen binding that maps the layout's views into a ten-slot array, passes them to
 * the abstract parent, and keeps only the included title binding in step. Pending work is tracked
 * as a long of dirty bits. invalidateAll and changes reported by title set bits,
 * hasPendingBindings also asks title, and executeBindings clears the bits and then runs title's
 * bindings. setVariable stores nothing, and no view values are set here.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityCityBindingImpl extends ActivityCityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root ConstraintLayout, 1 is titleLayout, 2 is the title include placed
    // inside slot 1, and 3 to 9 are the id-bearing views below, from editSearch to searchRv.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] {R.layout.include_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_search, 3);
    sViewsWithIds.put(R.id.cancel_search, 4);
    sViewsWithIds.put(R.id.rv_layout, 5);
    sViewsWithIds.put(R.id.mRecyclerView, 6);
    sViewsWithIds.put(R.id.navigation_view, 7);
    sViewsWithIds.put(R.id.search_rv_layout, 8);
    sViewsWithIds.put(R.id.search_rv, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 refers to title, which onFieldChange handles as case 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.torbelio.kh.old.util.IndexBar) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Slot 0 is cast to ConstraintLayout, so a root of any other class in activity_city would
    // throw ClassCastException here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Like the root, titleLayout has no entry in sViewsWithIds, and its tag is set to null once it
    // is mapped.
    this.titleLayout.setTag(null);
    setContainedBinding(this.title);
    setRootTag(root);
    // Runs last so that title is assigned and registered before invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 alone (0x2) marks a full rebind. For example, a later change from title ORs in
        // 0x1 to give 0x3.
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
    // Pending work can sit in title alone even when these flags are 0.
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
    // The include gets the same lifecycle owner as this screen, so its observers follow this
    // screen's lifecycle.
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
            // Only fieldId 0 from title marks flag 0 and returns true. Any other fieldId is
            // ignored and returns false.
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
        // The flags are reset before title is handed to ViewDataBinding.executeBindingsOn.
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
