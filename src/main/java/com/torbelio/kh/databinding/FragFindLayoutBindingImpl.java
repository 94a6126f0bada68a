/*
 * Binds a fragment layout whose inner LinearLayout hosts one included refresh-list layout under a
 * title bar. mapBindings fills a four-slot array that the constructors cast into the base fields.
 * The included binding is then tied to this one, so invalidation, pending checks, the lifecycle
 * owner and binding execution all pass down to it. mDirtyFlags, guarded by synchronized(this),
 * records what changed until executeBindings clears it.
 */
package com.torbelio.kh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbelio.kh.R;

public class FragFindLayoutBindingImpl extends FragFindLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout, 1 the LinearLayout hosting the include, 2 the
        // included binding, 3 the title RelativeLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_refresh_list_layout"},
            new int[] {2},
            new int[] {R.layout.include_refresh_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragFindLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragFindLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included body. onFieldChange routes its changes to
        // onChangeBody.
        super(bindingComponent, root, 1
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Makes this binding the include's container, so rebinds that the include requests are
        // scheduled through this one.
        setContainedBinding(this.body);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes after body is assigned, since invalidateAll calls body.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits start value with bit 1 alone.
                mDirtyFlags = 0x2L;
        }
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include keeps this binding pending even when its own flags are 0.
        if (body.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; both arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBody(((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeBody(com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding Body, int fieldId) {
        // Only field id 0 sets bit 0 and counts as a change.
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
            // Cleared under the lock before the include runs, so a change flagged during that run
            // stays pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(body);
    }
    // bit 0: included body changed, bit 1: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
