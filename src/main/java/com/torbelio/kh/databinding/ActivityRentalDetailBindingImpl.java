/*
 * Implements the rental detail binding, which tracks two included bindings as observed local
 * fields: the title at local field 0 and the refresh list at local field 1. mapBindings fills a
 * nine-slot array with the root at 0, a LinearLayout at 1 that holds the refresh list include, the
 * two include bindings at 2 and 3, and four id-mapped views at 4 to 7. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed to both children, title first.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityRentalDetailBindingImpl extends ActivityRentalDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title include lives directly under the root at slot 0 and lands at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] {R.layout.include_title_layout});
        // The refresh list include lives under the LinearLayout at slot 1 and lands at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_refresh_list_layout"},
            new int[] {3},
            new int[] {R.layout.include_refresh_list_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collection_layout, 4);
        sViewsWithIds.put(R.id.collection_img, 5);
        sViewsWithIds.put(R.id.wx_layout, 6);
        sViewsWithIds.put(R.id.tel_layout, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRentalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRentalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one for each include.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        setContainedBinding(this.titleBody);
        setContainedBinding(this.bodyBody);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1, the refresh list's parent, has no public field, and its tag is cleared like the
        // root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set here. The per-child bits appear only when
                // onFieldChange reports a change.
                mDirtyFlags = 0x4L;
        }
        titleBody.invalidateAll();
        bodyBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, even when this binding's flags are zero.
        if (titleBody.hasPendingBindings()) {
            return true;
        }
        if (bodyBody.hasPendingBindings()) {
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
        titleBody.setLifecycleOwner(lifecycleOwner);
        bodyBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 1 with fieldId 0 ORs in 0x2 and returns true. A fieldId other than
        // 0 for either local field returns false and leaves the flags as they were.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run in the same order as everywhere else in this class, the title before
        // the refresh list.
        executeBindingsOn(titleBody);
        executeBindingsOn(bodyBody);
    }
    /**
     * Has every bit set until the constructor's invalidateAll, which runs after this initializer,
     * replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBody
        flag 1 (0x2L): bodyBody
        flag 2 (0x4L): null
    flag mapping end*/
}
