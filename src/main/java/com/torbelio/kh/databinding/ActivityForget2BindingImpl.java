/*
 * Builds the concrete binding for activity_forget2. The public constructor walks the root once to
 * collect views into an eleven-entry array, and the private one hands them to the base fields and
 * schedules a first rebind. The layout has no variables, expressions or includes, so the dirty
 * flag is the only state: invalidateAll sets it and executeBindings clears it, both under the
 * instance lock.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 the root, 1 back_img, 2 tel_edit, 3 verify_edit, 4 return_time_des, 5 pwd_edit, 6
 * ic_eye_close, 7 ic_eye_open, 8 group_eye_close_img, 9 group_eye_open_img, 10 sure_submit; 11 in
 * all.
 */
public class ActivityForget2BindingImpl extends ActivityForget2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root has no entry because it
        // fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbelio.kh.R.id.back_img, 1);
        sViewsWithIds.put(com.torbelio.kh.R.id.tel_edit, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.verify_edit, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.return_time_des, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.pwd_edit, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.ic_eye_close, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.ic_eye_open, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.group_eye_close_img, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.group_eye_open_img, 9);
        sViewsWithIds.put(com.torbelio.kh.R.id.sure_submit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityForget2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized 11 to hold slots 0 through 10; a slot mapped past 10 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForget2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the layout put on the root. setRootTag then records this binding
        // on the root view, so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a full rebind is due. requestRebind schedules
                // executeBindings instead of running it here.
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
        // There are no variables, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the flags, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
