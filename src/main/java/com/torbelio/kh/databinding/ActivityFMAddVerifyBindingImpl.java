/*
 * Connects an inflated screen layout to typed view references and keeps the nested title binding
 * in step with it. Static tables tell mapBindings which array slot each view fills, and the
 * constructor casts those slots into the parent's fields. Dirty bits in mDirtyFlags, guarded by
 * synchronized(this), are set by invalidateAll and by title changes, read by hasPendingBindings,
 * and cleared by executeBindings.
 */
package com.torbelio.kh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFMAddVerifyBindingImpl extends ActivityFMAddVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 6 must match the count passed to mapBindings(...) in the constructor and cover
        // every index cast there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 1 is the layout that holds the include. The include itself is stored at slot 2 and
        // inflated from include_title_layout, which is why bindings[2] is cast to
        // IncludeTitleLayoutBinding below.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id-to-slot pair must agree with the cast on that index in the constructor, or
        // construction throws ClassCastException.
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_txt, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.photo_rv, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.btn_layout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFMAddVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFMAddVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only title is observed, as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (com.torbelio.kh.building.widget.view.SuperEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            );
        // Slots 0 and 1 get no public field, and their binding tags are cleared once mapping is
        // done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // This runs after the field initializers, so it overwrites the all-ones mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any title bit is dropped and only 0x2 stays set
                // until executeBindings.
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
        // Reached only when this binding's own flags are 0, so a dirty title on its own still
        // reports pending work.
        if (title.hasPendingBindings()) {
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
        // Only fieldId 0 sets bit 0x1; for example, flags of 0x2 become 0x3. Any other fieldId
        // returns false and leaves the flags alone.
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
            // The flags are cleared before the title runs, so a change raised during that run sets
            // a fresh bit.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(title);
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true until executeBindings resets the
     * flags to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag mapping end*/
}
