/*
 * Builds the health info edit binding from an inflated view tree and drives its rebinding, which
 * here only forwards work to the included title binding. The static tables tell the library's tree
 * walk where each view lands in a 21-slot array: slot 0 is the root, slot 1 the title include, and
 * slots 2 to 20 the views found by id. The constructor casts those slots into the parent
 * constructor, registers the title as a child and schedules a first pass. mDirtyFlags records
 * pending work: invalidateAll and onChangeTitle set bits, and executeBindings clears them and then
 * runs the title's pending bindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityHealthInfoEditBindingImpl extends ActivityHealthInfoEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first argument is the slot of the view that holds the include, here the root in slot
        // 0. The arrays then say that the include_title_layout include fills slot 1 with a binding
        // for R.layout.include_title_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {R.layout.include_title_layout});
        // Each entry maps a view id to its slot, and the constructor reads slots by these same
        // numbers; for example R.id.back_date goes to slot 16, which becomes backDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.txt_1, 3);
        sViewsWithIds.put(R.id.edit_2, 4);
        sViewsWithIds.put(R.id.user_type, 5);
        sViewsWithIds.put(R.id.edit_4, 6);
        sViewsWithIds.put(R.id.sex_radio_group, 7);
        sViewsWithIds.put(R.id.man, 8);
        sViewsWithIds.put(R.id.woman, 9);
        sViewsWithIds.put(R.id.home_address, 10);
        sViewsWithIds.put(R.id.edit_7, 11);
        sViewsWithIds.put(R.id.edit_8, 12);
        sViewsWithIds.put(R.id.job_type, 13);
        sViewsWithIds.put(R.id.back_type_sub_layout, 14);
        sViewsWithIds.put(R.id.edit_10, 15);
        sViewsWithIds.put(R.id.back_date, 16);
        sViewsWithIds.put(R.id.radio_btn_rv, 17);
        sViewsWithIds.put(R.id.edit_13, 18);
        sViewsWithIds.put(R.id.empty_view, 19);
        sViewsWithIds.put(R.id.submit_layout, 20);
    }

    public ActivityHealthInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 21-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHealthInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the title include, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            );
        // Clears the layout marker tag on the root view; setRootTag below then stores this binding
        // on root so it can be fetched from the view later.
        this.rootLayout.setTag(null);
        // Makes this binding the container of title, so rebind requests from title are routed
        // through this binding's pass instead of being scheduled on their own.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value is replaced by 0x2
        // before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending title bit. 0x2 alone keeps the flags
                // non-zero, so hasPendingBindings reports work until the next pass.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules executePendingBindings for a later frame instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so a concurrent flag change is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title pass also counts, because the title is executed from this binding's
        // executeBindings.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed to title as well, so the include follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    // Field-change dispatch for the included title layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title slot. Any other id falls through to false, which
                // requests no rebind.
                return onChangeTitle((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torbelio.kh.databinding.IncludeTitleLayoutBinding Title, int fieldId) {
        // Only field id 0 marks the title dirty. 0x1 is OR-ed in, so with 0x2 already set the
        // flags become 0x3 and both reasons stay recorded until executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Executes pending bindings
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title runs, so a change raised during the pass sets new
            // bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /**
     * Starts with all 64 bits set, so the binding reads as pending from construction. In the
     * mapping below, bit 0 stands for the title and bit 1 for invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
