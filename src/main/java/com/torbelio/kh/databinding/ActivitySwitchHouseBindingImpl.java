/*
 * Concrete binding for activity_switch_house that locates its views and two included sub-layouts,
 * then forwards invalidation, pending checks, lifecycle owner and rebinding to those nested
 * bindings. The static tables tell mapBindings which array slot each include and named view goes
 * to, and the private constructor reads the same slots back. A dirty-flag word records what needs
 * rebinding: invalidateAll sets it, onFieldChange ORs in a bit when a nested binding reports a
 * change, and executeBindings clears it before running both nested bindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySwitchHouseBindingImpl extends ActivitySwitchHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the ConstraintLayout root, 1 the LinearLayout holding the includes, 2
        // the title, 3 the body and 4 the bottom layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the view at index 1; the title layout is placed in slot 2 and
        // the refresh list in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_layout", "include_refresh_list_layout"},
            new int[] {2, 3},
            new int[] {com.torbelio.kh.R.layout.include_title_layout,
                com.torbelio.kh.R.layout.include_refresh_list_layout});
        sViewsWithIds = new SparseIntArray();
        // The bottom add layout is found by id and lands in slot 4.
        sViewsWithIds.put(com.torbelio.kh.R.id.bottom_layout_add, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySwitchHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots read here must match the static tables, e.g. body from slot 3 and title from
        // slot 2; a mismatch makes these casts fail.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            );
        // Links the nested binding to this one as its container, which is how its changes reach
        // onFieldChange under local id 1.
        setContainedBinding(this.body);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.title);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Starts with everything dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own bit 0x4 is set; the nested bindings are invalidated
                // directly below rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any bit here is set or either nested binding still has work, checked in
            // that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The layout declares no variables; this returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so they observe under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title and 1 the body; any other id returns false, meaning no change
        // was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all fields, counts: it sets bit 0x1 and returns true so a rebind
     * follows; any other fieldId is ignored.
     */
    private boolean onChangeTitle(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleIn, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the title, but with bit 0x2.
     */
    private boolean onChangeBody(com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding BodyIn, int fieldId) {
        // 0 is the id for "all fields changed"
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
            // Flags are cleared under the lock before the nested bindings run, so a change
            // arriving during the pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings before the body's.
        executeBindingsOn(title);
        executeBindingsOn(body);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): body
        flag 2 (0x4L): null
    flag mapping end*/
}
