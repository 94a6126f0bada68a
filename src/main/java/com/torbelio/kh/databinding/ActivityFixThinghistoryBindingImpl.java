/*
 * Binds a layout whose root LinearLayout holds only two includes: the title layout in slot 1 and
 * the refresh-list layout in slot 2. Both include bindings are registered as children, and every
 * invalidation, pending check, lifecycle change and execution is forwarded to each of them, title
 * first. Observable fields 0 and 1 set dirty bits 0x1 and 0x2. That leaves 0x4 as the bit
 * invalidateAll sets.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFixThinghistoryBindingImpl extends ActivityFixThinghistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root and 1 and 2 for the two includes. The count passed to
        // mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under the root at slot 0. Names, slots and layout resources are paired
        // by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout", "include_refresh_list_layout"},
            new int[] {1, 2},
            new int[] {com.torbelio.kh.R.layout.include_title_layout, com.torbelio.kh.R.layout.include_refresh_list_layout});
        // This map is empty because no view outside the two includes is looked up by id.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFixThinghistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFixThinghistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields, matching the two cases in onFieldChange.
        // bindings[2] is passed first to fit the superclass's include-then-title order.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[2]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            );
        // Both includes become children, so a rebind of this layout reaches each of them.
        setContainedBinding(this.title);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first bit past the field bits 0x1 and 0x2, so a full invalidation
                // never collides with a field change.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        include.invalidateAll();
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
        // Checked only if the title has nothing pending. Either include having work makes the
        // whole binding pending.
        if (include.hasPendingBindings()) {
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
        title.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each local field gets its own bit. For example, field 1 changing with fieldId 0
                // moves the flags from 0x4 to 0x6 until executeBindings clears them.
                return onChangeInclude(object, fieldId, 0x1L);
            case 1 :
                return onChangeInclude(object, fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeInclude(Object include, int fieldId, long flag) {
        // Only fieldId 0, the id for a change to all properties, marks the binding dirty. Other
        // ids return false.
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
            // Flags are cleared before the children run, so changes raised during their execution
            // mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // There are no expressions on this layout, so execution only runs each include's pending
        // bindings, title before the refresh list.
        ViewDataBinding.executeBindingsOn(title);
        ViewDataBinding.executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
