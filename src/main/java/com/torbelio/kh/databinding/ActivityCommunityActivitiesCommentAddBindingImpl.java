/*
 * Concrete comment-add binding: it maps five slots from the root view, passes them to the abstract
 * parent, and after that keeps only the included titleView binding in step. A long of dirty bits
 * tracks pending work. invalidateAll and titleView's change reports set bits, hasPendingBindings
 * also asks titleView, and executeBindings clears the bits and then runs titleView's bindings. No
 * variables or view values are handled here.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityCommunityActivitiesCommentAddBindingImpl extends ActivityCommunityActivitiesCommentAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root RelativeLayout, which holds the include directly, 1 is the
    // titleView include, and 2 to 4 are menuRv, editLayout and addLayout, found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {R.layout.include_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_rv, 2);
    sViewsWithIds.put(R.id.edit_layout, 3);
    sViewsWithIds.put(R.id.add_layout, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityCommunityActivitiesCommentAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCommunityActivitiesCommentAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is titleView, handled as case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[4]
        , (com.torbelio.kh.building.widget.view.SuperEditText2) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
        );
    // Only the root has its tag cleared here, since every other plain view in this layout has an
    // entry in sViewsWithIds.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // titleView is registered after super has assigned it and before invalidateAll reaches into
    // it.
    setContainedBinding(this.titleView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 alone, so the all-ones start value never survives the constructor, which
        // ends with this call.
        mDirtyFlags = 0x2L;
    }
    titleView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing them, and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is titleView, the only observed field; any other id returns false.
            return onChangeTitleView((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleView(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleView, int fieldId) {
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
        // The flags are zeroed before titleView is passed to ViewDataBinding.executeBindingsOn.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleView
      flag 1 (0x2L): null
    flag mapping end*/
}
