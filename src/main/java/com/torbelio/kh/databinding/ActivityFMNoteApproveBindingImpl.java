package com.torbelio.kh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding with 4 slots: 0 is the root ConstraintLayout, 1 is the LinearLayout container,
 * 2 is title and 3 is body.
 */
public class ActivityFMNoteApproveBindingImpl extends ActivityFMNoteApproveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside slot 1. The names, slot indexes and layout ids are parallel
        // arrays and must stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_layout", "include_refresh_list_layout"},
            new int[] {2, 3},
            new int[] {com.torbelio.kh.R.layout.include_title_layout, com.torbelio.kh.R.layout.include_refresh_list_layout});
        // Every slot is the root, the container or an include, so no ids need mapping.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFMNoteApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFMNoteApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: title is id 0 and body is id 1. These ids must match the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[3]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.body);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means full refresh. It replaces any pending title (0x1) or body
                // (0x2) bits.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        // Both includes are invalidated so their own flags are set as well.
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
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (body.hasPendingBindings()) {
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
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
            case 1 :
                // Body changes are routed by local field id 1. If the ids in setContainedBinding(...) registration
                // change, these cases must change too.
                return onChangeBody((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torbelio.kh.databinding.IncludeTitleLayoutBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding Body, int fieldId) {
        // Example: a title change gives 0x1, and a later body change ORs in 0x2 to give 0x3. Both
        // bits are cleared only by executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits before executeBindingsOn(...) is applied to each include.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(title);
        ViewDataBinding.executeBindingsOn(body);
    }
    /**
     * All bits set at start, so hasPendingBindings is true before the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): body
        flag 2 (0x4L): null
        flag mapping end*/
}
