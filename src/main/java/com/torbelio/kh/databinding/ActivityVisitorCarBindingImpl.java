/*
 * Concrete binding for activity_visitor_car that finds one included title layout and twenty named
 * views, passes them to the superclass and keeps the LinearLayout root. The included title binding
 * is the only observed part: its changes arrive through onFieldChange and set a dirty bit, while
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. This
 * binding writes nothing to its own views, so a rebind only clears the flags and runs the title's
 * pending work.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVisitorCarBindingImpl extends ActivityVisitorCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the LinearLayout root, 1 the title include and 2 to 21 the views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The title include sits directly under the root at index 0 and is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id gets the next slot in the order listed, from root_layout at 2 to keyboard_view
        // at 21; the private constructor must read the same numbers back or its casts fail.
        sViewsWithIds.put(com.torbelio.kh.R.id.root_layout, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_1, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_2, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_3, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_4, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_5, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_6, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_7, 9);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_view_8, 10);
        sViewsWithIds.put(com.torbelio.kh.R.id.img_view, 11);
        sViewsWithIds.put(com.torbelio.kh.R.id.title_1, 12);
        sViewsWithIds.put(com.torbelio.kh.R.id.visitor_name_edit, 13);
        sViewsWithIds.put(com.torbelio.kh.R.id.title_2, 14);
        sViewsWithIds.put(com.torbelio.kh.R.id.star_time_des, 15);
        sViewsWithIds.put(com.torbelio.kh.R.id.add_img, 16);
        sViewsWithIds.put(com.torbelio.kh.R.id.title_3, 17);
        sViewsWithIds.put(com.torbelio.kh.R.id.end_time_des, 18);
        sViewsWithIds.put(com.torbelio.kh.R.id.back_img_3, 19);
        sViewsWithIds.put(com.torbelio.kh.R.id.btn_layout, 20);
        sViewsWithIds.put(com.torbelio.kh.R.id.keyboard_view, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVisitorCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed nested binding, titleView, which uses
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.inputmethodservice.KeyboardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleView to this binding as its container, so its changes reach onFieldChange.
        setContainedBinding(this.titleView);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag; 0x1 is reserved for titleView changes, and
                // titleView is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when any bit here is set or the title binding still has work.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; this returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title binding gets the same owner, so it observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title, is known; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all fields, counts: it sets bit 0x1 and returns true so a rebind
     * follows.
     */
    private boolean onChangeTitleView(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleViewIn, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the title runs, so a change arriving during
            // the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
