/*
 * Binds the payment-wait screen: a root LinearLayout, one included title layout and three views
 * reached by id. A five-slot array is filled by mapBindings using the static tables, and the
 * private constructor passes those slots to the superclass. The title binding is the one nested
 * child, and invalidation, pending checks, the lifecycle owner and binding execution are forwarded
 * to it. The mask mDirtyFlags marks title changes with 0x1 and invalidate-all with 0x2.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityPayWaitBindingImpl extends ActivityPayWaitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the title include, and 2 to 4 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a child of the root at slot 0 and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {R.layout.include_title_layout});
        // For example, R.id.btn_layout goes to slot 4, which the constructor casts to LinearLayout
        // and passes first, as btnLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level_img, 2);
        sViewsWithIds.put(R.id.time_des, 3);
        sViewsWithIds.put(R.id.btn_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityPayWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 here must match the slot count in the static block above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes one local field, titleView, then casts the slots in the superclass's parameter order:
     * 4, 2, 3, 1.
     */
    private ActivityPayWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that the view is held in a field.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind from inside the constructor.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2, invalidates the title binding and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own mask under the lock, then the title binding's pending state.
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
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the mask before the child pass, so a change arriving meanwhile keeps its bit set
     * afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(titleView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((IncludeTitleLayoutBinding) variable, variableId);
            default: return false;
        }
    }
    /**
     * Variable id 0 sets 0x1 and returns true; any other id returns false and leaves the mask as
     * it was.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
