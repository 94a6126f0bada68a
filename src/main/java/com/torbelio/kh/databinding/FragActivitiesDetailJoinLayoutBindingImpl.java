/*
 * Concrete binding for the join layout, which is a root LinearLayout wrapping one refresh-list
 * include. mapBindings fills two slots, with the root in slot 0 and the include's binding in slot
 * 1. The constructor links that include so its rebind requests go through this binding. The
 * include is the one observed field: its change sets bit 0x1, invalidateAll uses 0x2, and
 * executeBindings clears the flags before running the include's pending bindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragActivitiesDetailJoinLayoutBindingImpl extends FragActivitiesDetailJoinLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include is a direct child of the root, slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_refresh_list_layout"},
            new int[] {1},
            new int[] {com.torbelio.kh.R.layout.include_refresh_list_layout});
        // No views are looked up by id; the root is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragActivitiesDetailJoinLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragActivitiesDetailJoinLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, bodyView, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[1]
            );
        // Registers this binding as the container of bodyView, so requests from the include are
        // routed here.
        setContainedBinding(this.bodyView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, one bit above bodyView's change bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Carries the full refresh into the include as well.
        bodyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts as pending here.
        if (bodyView.hasPendingBindings()) {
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
        // The include gets the same lifecycle owner as this binding.
        bodyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Other local field ids fall through to false.
                return onChangeBodyView((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBodyView(com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding BodyView, int fieldId) {
        // Only field id 0 raised by the include sets bit 0x1; other ids leave the flags unchanged
        // and return false.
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
            // Flags are reset before the include runs, so a change raised during that run is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bodyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
