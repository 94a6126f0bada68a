/*
 * Maps the views of this layout into ten array slots, hands them to the parent as typed fields,
 * and keeps the included title binding in step. The constructor clears the layout tags, links the
 * include, stores itself on the root and calls invalidateAll to schedule the first bind. Title
 * changes OR bit 0x1 into mDirtyFlags. hasPendingBindings checks those flags and then the title,
 * and executeBindings resets them before running the title.
 */
package com.torbelio.kh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFMNoteCheckerBindingImpl extends ActivityFMNoteCheckerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 10 must equal the count passed to mapBindings(...) in the constructor and exceed the
        // highest slot index used, which is 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 1 contains the title include, which mapBindings places at slot 2 using
        // include_title_layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are views found by id, and each must hold the type the constructor casts it
        // to.
        sViewsWithIds.put(com.torbelio.kh.R.id.time_start_layout, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.time_start, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.mid_view, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.time_end_layout, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.time_end, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.tab_layout, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.view_pager, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFMNoteCheckerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFMNoteCheckerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only title is observed, hence 1. The casts go in parameter order; for example,
        // bindings[5] is midView and bindings[8] is the TabLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Slots 0 and 1 keep private fields only, and their layout tags are set to null after
        // mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Called after the field initializers, so the all-ones value is replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment: a pending title bit is lost, but 0x2 alone keeps
                // hasPendingBindings true.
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
        // Nothing is stored, and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings observe under one owner.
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
        // Only fieldId 0 sets 0x1; for example, 0x2 becomes 0x3. Any other fieldId returns false
        // without touching the flags.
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
        // Resets every flag. Only the title include is passed on to executeBindingsOn(...).
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's bindings within this pass, after the flags are cleared.
        ViewDataBinding.executeBindingsOn(title);
    }
    /**
     * Starts with all bits set, so pending bindings are reported until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag mapping end*/
}
