/*
 * Ties the seven views with IDs in the style 5 community detail item layout to the fields of its
 * abstract binding parent, and holds no data variables. The constructor maps the view tree into an
 * eight-slot array. It passes slots 1 to 7 to the parent, keeps slot 0 as the root, and then marks
 * the binding dirty. Dirty state is one long guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCommunityDetailStyle5LayoutBindingImpl extends ItemCommunityDetailStyle5LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array that mapBindings fills for that view ID.
        // Slot 0 is kept for the root, so the parent constructor reads slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 1);
        sViewsWithIds.put(R.id.nice_count, 2);
        sViewsWithIds.put(R.id.nice_img, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.date_txt, 5);
        sViewsWithIds.put(R.id.content_txt, 6);
        sViewsWithIds.put(R.id.bottom_line_view, 7);
    }
    @NonNull
    private final RelativeLayout rootView;

    public ItemCommunityDetailStyle5LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one root slot plus the seven IDs above, so it has to grow with any ID
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommunityDetailStyle5LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        // Slot 0 is the layout's root view, which this cast requires to be a RelativeLayout.
        this.rootView = (RelativeLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root be recorded as belonging to this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is ever set, because this binding has no variables. requestRebind() is called after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // returns true after an invalidate and false once a bind pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists and a change
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind pass; there are no expressions to push into the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
