/*
 * Fills ActivityFixRoomHomeBinding from the activity_fix_room_home tree and tracks one included
 * layout, includeTitle. The public constructor asks ViewDataBinding.mapBindings for a 5-slot array
 * built from the include and id tables. The private constructor casts those slots into the
 * superclass fields. With no variables, the only state is mDirtyFlags: onFieldChange sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears it before running the include's bindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFixRoomHomeBindingImpl extends ActivityFixRoomHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, titleLayout at 1, the include at 2 under slot 1, tabLayout at
        // 3 and viewPager at 4. The count must equal the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbelio.kh.R.id.tabLayout, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFixRoomHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFixRoomHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, includeTitle, so onFieldChange has a single case.
        super(bindingComponent, root, 1
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Ties includeTitle to this binding, so its rebind requests are routed through this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings read from the root and from titleLayout.
        this.titleLayout.setTag(null);
        // Stores this binding on root, so bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, the bit tied to no field, is set. A later includeTitle change adds
                // 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Otherwise the result depends on whether includeTitle
            // is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists in this layout, so nothing is kept and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // includeTitle gets the same owner, so it observes on this binding's lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, includeTitle, is handled. Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torbelio.kh.databinding.IncludeTitleLayoutBinding IncludeTitleObj, int fieldId) {
        // fieldId 0 sets 0x1 and returns true. Other ids leave the flags as they are and return
        // false.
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
        // The flags are cleared before executeBindingsOn runs on includeTitle, so a change reported
        // after the reset still leaves a bit set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
