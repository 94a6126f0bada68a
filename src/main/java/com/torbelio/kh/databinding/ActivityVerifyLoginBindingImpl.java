/*
 * Concrete binding for activity_verify_login that only locates views: it maps seven ids to array
 * slots, hands the found views to the superclass and keeps the root LinearLayout. With no
 * includes, variables or observed fields, the dirty-flag cycle reduces to one bit set by
 * invalidateAll and cleared by executeBindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVerifyLoginBindingImpl extends ActivityVerifyLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every named view is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are given in this order and slot 0 is the root, which is why mapBindings is
        // told 8.
        sViewsWithIds.put(com.torbelio.kh.R.id.back_img, 1);
        sViewsWithIds.put(com.torbelio.kh.R.id.tel_tip, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_1, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_2, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_3, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_4, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.return_time_des, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVerifyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order, e.g. telTip comes from slot 2 but is
        // passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so one rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // resets it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never records a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are written to any view; clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
