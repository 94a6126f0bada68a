/*
 * Ties the nine views with IDs in the complain body item layout to the parent's fields. Because
 * the parent's rootLayout is an inner view with an ID of its own, the layout's root is kept in a
 * separate field. The constructor maps the tree into a ten-slot array, gives slots 1 to 9 to the
 * parent and slot 0 to rootView, then marks itself dirty. There are no variables or observable
 * fields, so a bind pass only clears the dirty flag under the instance lock.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemComplainBodyLayoutBindingImpl extends ItemComplainBodyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are array slots. root_layout gets 1, so the parent's rootLayout is an inner view,
        // while slot 0 is kept for the inflated root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.head_img, 2);
        sViewsWithIds.put(R.id.nike_name, 3);
        sViewsWithIds.put(R.id.time_txt, 4);
        sViewsWithIds.put(R.id.status_img, 5);
        sViewsWithIds.put(R.id.status_txt, 6);
        sViewsWithIds.put(R.id.content_des, 7);
        sViewsWithIds.put(R.id.status_group, 8);
        sViewsWithIds.put(R.id.photo_rv, 9);
    }
    @NonNull
    private final LinearLayout rootView;

    public ItemComplainBodyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemComplainBodyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: contentDes comes from
        // slot 7, headImg from slot 2, photoRv from slot 9.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[1]
            , (Group) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Slot 0 is the layout's own root, which this cast requires to be a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag records this binding on that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first, empty, bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since the binding has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as every write to the flag.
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
        // The local field count is 0, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
