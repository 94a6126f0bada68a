/*
 * Ties the root and the four views with IDs in the item_discess_style_2 layout to the parent's
 * fields, with no data variables. The root fills slot 0 and becomes the parent's rootLayout, so no
 * extra root field exists. The constructor maps a five-slot array, passes its views to the parent,
 * then marks itself dirty. A long of dirty bits under the instance lock is set by invalidateAll
 * and cleared by executeBindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemDiscessStyle2BindingImpl extends ItemDiscessStyle2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are array slots starting at 1, since slot 0 is kept for the root.
        sViewsWithIds.put(R.id.head_img, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    public ItemDiscessStyle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one root slot plus the four IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiscessStyle2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: content is slot 4, headImg slot 1,
        // rootLayout slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds nothing and returns true for any ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
