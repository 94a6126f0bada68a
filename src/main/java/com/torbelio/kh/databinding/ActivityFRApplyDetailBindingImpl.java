/*
 * Connects the activity_f_r_apply_detail view tree to the fields of ActivityFRApplyDetailBinding
 * and keeps the two included layouts, title and body, in step with it. The public constructor has
 * ViewDataBinding.mapBindings fill a 10-slot array from the include and id tables in the static
 * block. The private constructor then casts each slot into a superclass field. The layout declares
 * no variables, so the only state is mDirtyFlags. Change callbacks set its bits under a lock,
 * hasPendingBindings reads it together with the includes, and executeBindings clears it and runs
 * the includes' bindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFRApplyDetailBindingImpl extends ActivityFRApplyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots: the root at 0, the inner LinearLayout at 1, the includes at 2 and 3,
        // and six id'd views at 4 to 9. The count must equal the 10 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both include tags are children of slot 1, the inner LinearLayout, and their bindings
        // land in slots 2 and 3 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_layout", "include_refresh_list_layout"},
            new int[] {2, 3},
            new int[] {com.torbelio.kh.R.layout.include_title_layout, com.torbelio.kh.R.layout.include_refresh_list_layout});
        // Each listed id places its view at the paired slot. For example, btn_again goes to 8 and
        // btn_cancel_layout to 9, and the constructor reads those fixed indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbelio.kh.R.id.btn_layout, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.btn_delay, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.line_1, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.btn_verify, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.btn_again, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.btn_cancel_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFRApplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by slot, which the private
        // constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFRApplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, title at id 0 and body at id 1. This count must match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            );
        // Marks body as contained in this binding, so rebind requests from body are routed through
        // this one.
        setContainedBinding(this.body);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings read from the root and from slot 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.title);
        // Stores this binding on root, so a later bind on the same view returns this instance
        // instead of creating a new one.
        setRootTag(root);
        // Runs last, after every field is assigned, so this binding and both includes start out
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping ties to no field. The title and body bits stay
                // clear until their own change callbacks set them.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        body.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each include in turn. For example,
            // mDirtyFlags 0 with title still pending gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (body.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the result is true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is title and 1 is body, matching bits 0x1 and 0x2. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleObj, int fieldId) {
        // Only fieldId 0 dirties this binding. Title reporting it sets bit 0x1, so mDirtyFlags 0
        // becomes 0x1 and true is returned. Other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding BodyObj, int fieldId) {
        // Same rule for body with bit 0x2. For example, mDirtyFlags 0x1 becomes 0x3.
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
        // The reset happens under the lock before executeBindingsOn runs on the includes, so a
        // later change still shows up as pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Title's pending bindings run before body's.
        ViewDataBinding.executeBindingsOn(title);
        ViewDataBinding.executeBindingsOn(body);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): body
        flag 2 (0x4L): null
    flag mapping end*/
}
