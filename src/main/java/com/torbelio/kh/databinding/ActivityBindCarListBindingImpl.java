/*
 * Concrete binding for activity_bind_car_list with two includes and two plain views that carry
 * ids. The constructor maps the tree into five slots, casts them into the parent's fields, then
 * registers both includes as contained bindings. Each lifecycle method locks to read or write
 * mDirtyFlags and then forwards to the title binding first and the body binding second. Both
 * includes therefore invalidate, report pending work, take the lifecycle owner and rebind along
 * with this one.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityBindCarListBindingImpl extends ActivityBindCarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 title include, 2 refresh-list include, 3 empty_layout, 4
        // bind_car_btn.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes are direct children of the root (slot 0); the names, slots and layout ids
        // are parallel arrays matched by position.
        sIncludes.setIncludes(0,
            new String[] {"include_title_layout", "include_refresh_list_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_title_layout, R.layout.include_refresh_list_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.bind_car_btn, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindCarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindCarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives bits 0 and 1 to observable fields, so the invalidate-all bit
        // moves up to 0x4.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        // Both includes need this container so their rebind requests route through this binding.
        setContainedBinding(this.bodyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two field bits; e.g. after onFieldChange(1, x, 0) the flags
                // become 0x4 | 0x2 = 0x6 until executeBindings clears them.
                mDirtyFlags = 0x4L;
        }
        titleView.invalidateAll();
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
        // Own flags first, then each include; any nonzero source means pending.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (bodyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is accepted and the value ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        bodyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field slot 0 maps to bit 0x1 and slot 1 to 0x2, each only for fieldId 0; every other
        // pair returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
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
            // Cleared before the includes run, so changes raised during their bindings still mark
            // this binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
        executeBindingsOn(bodyView);
    }
    /**
     * Replaced by 0x4 in the constructor's invalidateAll, since this initializer runs before that
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
