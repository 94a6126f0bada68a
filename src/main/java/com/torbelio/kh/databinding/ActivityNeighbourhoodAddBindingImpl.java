/*
 * Casts a six-slot view mapping of the neighbourhood-add layout into the typed fields of its
 * abstract parent. The layout has no includes, so no nested binding needs invalidating, checking
 * or rebinding. One dirty bit marks a pending rebind. executeBindings only clears that bit, so a
 * rebind changes no view.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;

public class ActivityNeighbourhoodAddBindingImpl extends ActivityNeighbourhoodAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include, mapBindings gets null and fills slots from the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match a cast in the private constructor; for example,
        // content_edit goes to slot 4 and is cast to SuperEditText2.
        sViewsWithIds.put(R.id.cancel_txt, 1);
        sViewsWithIds.put(R.id.submit_txt, 2);
        sViewsWithIds.put(R.id.type_rv, 3);
        sViewsWithIds.put(R.id.content_edit, 4);
        sViewsWithIds.put(R.id.submit_photo_rv, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNeighbourhoodAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 is the root in slot 0 plus the five keyed views in slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNeighbourhoodAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, and onFieldChange below returns
        // false for every field.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (SuperEditText2) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
