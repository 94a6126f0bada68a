/*
 * Binds the visitor-car-list layout, which is a root LinearLayout holding a title include and a
 * body LinearLayout. The body LinearLayout in turn holds a refresh-list include and a view found
 * by the empty id. The public constructor has mapBindings walk the view tree into a five-slot
 * array. The private constructor hands those slots to the base class and links both includes as
 * contained bindings. A change reported by either include sets its own bit in mDirtyFlags, and
 * executeBindings clears the bits and then runs both includes' pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both includes after handling this
 * binding's own state.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityVisitorCarListBindingImpl extends ActivityVisitorCarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the body layout, 2 the empty view, 3 the title include and
        // 4 the body include; the size has to match the count of 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title include sits directly under slot 0, the root, and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {3},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        // The refresh-list include sits inside slot 1, the body layout, rather than the root, and
        // its binding goes into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_refresh_list_layout"},
            new int[] {4},
            new int[] {com.torbelio.kh.R.layout.include_refresh_list_layout});
        sViewsWithIds = new SparseIntArray();
        // The empty view is located by its resource id instead of a binding tag, and it lands in
        // slot 2.
        sViewsWithIds.put(R.id.empty, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVisitorCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two includes. It matches the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[3]
            );
        // Clears the tag mapBindings used to find this view, leaving the view's tag free.
        this.bodyLayout.setTag(null);
        // Makes this binding the container of the body include, so a rebind the include requests
        // is routed through this binding.
        setContainedBinding(this.bodyView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        // Stores this binding as the root view's tag so a later bind on the same root can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the include bits 0x1 and 0x2, so a full invalidation is told
                // apart from an include change; it also replaces the all-ones start value.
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
        // Own flags are checked first; an include with work still pending counts as pending for
        // this binding too.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        bodyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBodyView((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleView, int fieldId) {
        // Only field id 0 from the include counts as a change; for example, flags of 0 become 0x1,
        // and hasPendingBindings stays true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyView(com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding BodyView, int fieldId) {
        // Same rule as the title include, but the bit set is 0x2.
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
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // during the run sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
        executeBindingsOn(bodyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
