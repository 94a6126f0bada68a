/*
 * Binds the parking space list screen's view tree and nests two included layout bindings, a title
 * bar and a refresh list. A static table tells mapBindings which slot of a six-element array each
 * tagged view, id-only view or include lands in, and the private constructor hands those slots to
 * the superclass in its parameter order. Invalidation, pending-state checks, the lifecycle owner
 * and binding execution are all forwarded to both children. The long mDirtyFlags records what
 * changed: the children's change callbacks set bits, and executeBindings clears the mask before
 * rebinding them.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityParkingSpaceListBindingImpl extends ActivityParkingSpaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the content layout, 2 and 3 are the two includes, and 4
        // and 5 are the id-only views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside the view at slot 1, and the name, slot and layout arrays pair
        // up by position: include_title_layout goes to slot 2 and include_refresh_list_layout to
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_layout", "include_refresh_list_layout"},
            new int[] {2, 3},
            new int[] {R.layout.include_title_layout, R.layout.include_refresh_list_layout});
        // Views found by resource id rather than by binding tag; for example, R.id.bind_car_btn
        // lands in slot 5, which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.bind_car_btn, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityParkingSpaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array of 6 before the private constructor casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityParkingSpaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: field 0 is titleView and field 1 is bodyView. The ids in onFieldChange()
        // depend on this order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            );
        // Attaches bodyView to this binding as its parent; titleView is attached the same way
        // further down.
        setContainedBinding(this.bodyView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, once the view is held in a field.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleView);
        // Stores this binding on the root view so a later bind() on that view can find it.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind, so views are populated without
        // any outside call.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x4, the bit that has no field behind it, invalidates both
     * children, and then requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleView.invalidateAll();
        bodyView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own mask under the lock first, then each child in turn; for example, a
     * mask of 0 with bodyView pending still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (bodyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports true for any id and value without storing or using the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to both children, so the nested layouts observe under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        bodyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The mask is cleared before the children run, so a bit set by a change during their passes is
     * still there afterward and hasPendingBindings reports it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(titleView);
        executeBindingsOn(bodyView);
    }

    /**
     * Returns true only when a child's change marked this binding dirty; an unknown field id
     * returns false and leaves the mask alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((IncludeTitleLayoutBinding) variable, variableId);
            case 1 :
                return onChangeBodyView((IncludeRefreshListLayoutBinding) variable, variableId);
            default: return false;
        }
    }
    /**
     * Only variable id 0 sets bit 0x1, turning a mask of 0x0 into 0x1; any other id returns false
     * and leaves the mask unchanged.
     */
    private boolean onChangeTitleView(IncludeTitleLayoutBinding TitleView, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2 for variable id 0, so with 0x1 already set the mask becomes 0x3; other ids
     * return false.
     */
    private boolean onChangeBodyView(IncludeRefreshListLayoutBinding BodyView, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): bodyView
        flag 2 (0x4L): null
    flag mapping end*/
}
