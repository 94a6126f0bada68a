/*
 * Implements the item_find_index_1 binding. It fills an 11-slot array with mapBindings, using a
 * table that puts ten view ids in slots 1 to 10. The root view in slot 0 becomes the public
 * rootLayout, so no private root field is kept. The layout has no variables and passes zero
 * observed fields, so the dirty flag is the only state. invalidateAll sets the flag,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFindIndex1BindingImpl extends ItemFindIndex1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots count up in layout order, from R.id.head_img in slot 1 to R.id.bottom_line in slot
        // 10.
        sViewsWithIds.put(com.torbelio.kh.R.id.head_img, 1);
        sViewsWithIds.put(com.torbelio.kh.R.id.nike_name, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.date, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.tag_txt, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.title, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.content_img_rv, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.invited_count_ic, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.invited_count, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.info_num, 9);
        sViewsWithIds.put(com.torbelio.kh.R.id.bottom_line, 10);
    }

    public ItemFindIndex1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus the ten mapped ids. This count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFindIndex1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters. For example, bindings[6]
        // becomes contentImgRv and bindings[0] becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout is set by the parent constructor just above, so it can be used here. Its
        // plain tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones value from the field initializer with 0x1, so a new
        // instance reports a pending binding until its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed, whether it is the initial all-ones or
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout. The id and the value are ignored, and the method
        // still returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the constructor registered zero local fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass consists only of resetting the
            // flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
