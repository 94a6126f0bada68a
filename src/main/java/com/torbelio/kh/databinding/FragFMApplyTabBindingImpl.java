/*
 * Fills three slots through mapBindings: the root RelativeLayout at 0, the refresh-list include at
 * 1, and the empty_include view at 2. The constructor passes slots 2 and 1 to the parent, in that
 * order. mDirtyFlags has two bits: onFieldChange sets 0x1 when observed field 0 reports fieldId 0,
 * and invalidateAll sets 0x2. Every invalidation, lifecycle change and rebind pass is forwarded to
 * the include, so the include is refreshed whenever this binding is.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class FragFMApplyTabBindingImpl extends FragFMApplyTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under view index 0, the root, and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_refresh_list_layout"},
            new int[] {1},
            new int[] {R.layout.include_refresh_list_layout});
        sViewsWithIds = new SparseIntArray();
        // empty_include is a plain view found by id in slot 2, not an include with its own
        // binding.
        sViewsWithIds.put(R.id.empty_include, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragFMApplyTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragFMApplyTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the list include is observed as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[1]
            );
        // Slot 0 is the root. Its plain tag is cleared, and setRootTag then attaches this binding
        // to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include is registered as contained before invalidateAll, which calls into it.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x2, so a 0x1 bit set earlier by onFieldChange is
                // dropped here.
                mDirtyFlags = 0x2L;
        }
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
        // Once the own flags are zero, the answer depends on the include alone.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on local field 0 sets bit 0x1 and returns true. For example, localFieldId
        // 0 with fieldId 5 returns false and leaves the flags as they are.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears both bits. No view property is set, so the pass only forwards to the include.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
