/*
 * Implements the rental city binding on an 11-slot array: the root LinearLayout at slot 0, the
 * title row at slot 1, the included title layout's binding at slot 2, and seven id-mapped views at
 * slots 3 to 9. The include sits inside the title row rather than directly under the root. The
 * private constructor casts the slots into the superclass fields, and a synchronized dirty-flag
 * word plus the child's state track pending work.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityRentalCityBindingImpl extends ActivityRentalCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The first argument is the slot of the parent view, here the title row, so the
        // include_title_layout found inside it is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] {R.layout.include_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.cancel_search, 4);
        sViewsWithIds.put(R.id.rv_layout, 5);
        sViewsWithIds.put(R.id.m_recycler_view, 6);
        sViewsWithIds.put(R.id.navigation_view, 7);
        sViewsWithIds.put(R.id.search_rv_layout, 8);
        sViewsWithIds.put(R.id.search_rv, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRentalCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRentalCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order, so cancelSearch comes from slot 4 and
        // the title row from slot 1. A mismatch would throw ClassCastException or assign the wrong
        // view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torbelio.kh.old.util.IndexBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        setContainedBinding(this.title);
        // Both views found by tag, the title row and the root, have their tags cleared once
        // mapped.
        this.titleLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and sets nothing.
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
        // Only local field 0 exists, and only its field 0 sets 0x1. For example, localFieldId 0
        // with fieldId 3 returns false, as does any other localFieldId.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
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
        executeBindingsOn(title);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll, which runs after this
     * initializer, replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
