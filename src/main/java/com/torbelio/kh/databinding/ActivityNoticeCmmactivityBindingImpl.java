/*
 * Binds a relative-layout root that holds two included layouts, a title and a refreshable list,
 * plus an image found by its id. The constructor maps the root into a four-slot array, wires both
 * includes as contained bindings and marks everything dirty. Rebinding clears the dirty bits and
 * asks each include to run its own bindings. A single long, guarded by the instance lock, records
 * pending work for invalidateAll, onFieldChange, hasPendingBindings and executeBindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityNoticeCmmactivityBindingImpl extends ActivityNoticeCmmactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, title include 1, refresh-list include 2, empty_img 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_title_layout", "include_refresh_list_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_title_layout, R.layout.include_refresh_list_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_img, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNoticeCmmactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-element array at the slots set in the
        // static block, so the casts in the next constructor depend on those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeCmmactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two includes; the array entries are passed in the superclass parameter
        // order (body, empty_img view, title), not in slot order.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setContainedBinding(this.body);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the bits 0x1 and 0x2 that onFieldChange uses for the two
                // includes, so a full invalidation never collides with a field bit yet still makes
                // the flags non-zero.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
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
        // Pending work in either include counts as pending here, since both are rebound from
        // executeBindings.
        if (title.hasPendingBindings() || body.hasPendingBindings()) {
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
        // Field 0 is the title include and field 1 the list include; a change of either marks its bit.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                    // For example, field 1 gives 1L << 1 = 0x2, so flags of 0x0 become 0x2 and
                    // hasPendingBindings returns true.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(title);
        executeBindingsOn(body);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
