/*
 * Fills in the frag_tab_index_2 binding from a four-slot view map: a LinearLayout root, a
 * RelativeLayout holding the include, the empty_include view and the included refresh-list
 * binding. The constructor passes slots 2 and 3 to the parent class, clears binding tags on slots
 * 0 and 1, links the include as a contained binding and schedules the first rebind. mDirtyFlags,
 * guarded by this object's lock, tracks a full invalidation (0x2) and a change in the include
 * (0x1). The invalidation, pending check, execution and lifecycle calls each also reach the
 * include.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class FragTabIndex2BindingImpl extends FragTabIndex2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot count 4 must match the largest index used below plus one, here slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include inside slot 1 is built from the refresh-list layout and stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_refresh_list_layout"},
            new int[] {3},
            new int[] {R.layout.include_refresh_list_layout});
        // Only empty_include is found by ID; the other slots come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_include, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout relativeRoot;

    public FragTabIndex2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragTabIndex2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. Field 0 is the include handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (IncludeRefreshListLayoutBinding) bindings[3]
            );
        // Tags on the tagged slots 0 and 1 are cleared once the views are held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        // The include then schedules its rebinds through this binding instead of on its own.
        setContainedBinding(include);
        // Lets a later lookup from the root view find this binding.
        setRootTag(root);
        // Called after all fields are set, since it uses include and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to exactly 0x2; bit 0x1 is dropped because the include is invalidated
                // directly next.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        // Even with own flags at 0, a pending include makes the result true.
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Local ids other than 0 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(IncludeRefreshListLayoutBinding Include, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; e.g. 0 becomes 0x1.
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
            // Reset before the include runs, so changes raised during its run stay marked.
            mDirtyFlags = 0;
        }
        // The only work here is executing the include's pending bindings synchronously.
        ViewDataBinding.executeBindingsOn(include);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes on this binding's lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
