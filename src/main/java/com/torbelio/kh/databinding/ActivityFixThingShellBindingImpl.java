/*
 * Binds the shell layout: a root LinearLayout with an included title, a tab layout, a view pager
 * and a bottom LinearLayout. The slots are title 1, tabLayout 2, viewPager 3 and bottom layout 4.
 * The superclass takes its arguments in alphabetical field order, so the constructor passes slot 4
 * first. The layout has no expressions. This binding tracks bit 0x1 for observable field 0 and bit
 * 0x2 for full invalidation, and passes every rebind to the title binding.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFixThingShellBindingImpl extends ActivityFixThingShellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 for the root, 1 for the include, and 2 to 4 for the ids below. The same
        // count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Two of these ids are spelled in camel case and one with underscores, and the lookup
        // needs each exactly as it appears in the layout.
        sViewsWithIds.put(com.torbelio.kh.R.id.tabLayout, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.viewPager, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.bottom_layout_add, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFixThingShellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFixThingShellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] goes first because the superclass orders its parameters by field name, with
        // bottomLayoutAdd ahead of includeTitle, tabLayout and viewPager.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the include as a child so its rebinding is driven from here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and leaves bit 0x1 free for field 0.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the include's own bindings are
        // outstanding.
        if (includeTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change on field 0 is recorded as bit 0x1. For example, after construction
                // (0x2) it leaves the flags at 0x3 until they are executed.
                return onChangeInclude(object, fieldId, 0x1L);
        }
        return false;
    }
    private boolean onChangeInclude(Object include, int fieldId, long flag) {
        // Only fieldId 0, a change to all properties, sets the flag. Other ids return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing before running the child lets a change raised during execution set the flags
            // again.
            mDirtyFlags = 0;
        }
        // There is nothing to set on this layout's own views, so only the title's pending bindings
        // run.
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
