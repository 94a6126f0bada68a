/*
 * Implements the parking-pay binding over a root LinearLayout that holds an included title and
 * twenty views found by resource id. The static tables describe all 22 slots of the bindings
 * array, and the constructor hands those slots to the superclass in its alphabetical parameter
 * order. mDirtyFlags uses bit 0x1 for a title change and 0x2 for a full invalidation. The layout
 * binds no expressions, so executeBindings only clears these bits and runs the title's pending
 * bindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityParkingPayBindingImpl extends ActivityParkingPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 22 slots: 0 is the root, 1 the title binding, and 2 to 21 the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root in slot 0 directly contains the title include, whose binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        // Each id gets its own slot from 2 to 21. For example, total_need_pay is slot 2 and
        // btn_layout is slot 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_need_pay, 2);
        sViewsWithIds.put(R.id.title_1, 3);
        sViewsWithIds.put(R.id.rule_des, 4);
        sViewsWithIds.put(R.id.title_2, 5);
        sViewsWithIds.put(R.id.choose_num_des, 6);
        sViewsWithIds.put(R.id.title_3, 7);
        sViewsWithIds.put(R.id.star_time_des, 8);
        sViewsWithIds.put(R.id.title_4, 9);
        sViewsWithIds.put(R.id.end_time_des, 10);
        sViewsWithIds.put(R.id.title_7, 11);
        sViewsWithIds.put(R.id.total_time, 12);
        sViewsWithIds.put(R.id.title_5, 13);
        sViewsWithIds.put(R.id.need_pay_des, 14);
        sViewsWithIds.put(R.id.title_6, 15);
        sViewsWithIds.put(R.id.preferential_des, 16);
        sViewsWithIds.put(R.id.fix_area_group, 17);
        sViewsWithIds.put(R.id.radio_left, 18);
        sViewsWithIds.put(R.id.radio_right, 19);
        sViewsWithIds.put(R.id.line_1, 20);
        sViewsWithIds.put(R.id.btn_layout, 21);
    }
    /**
     * Every bit is set until executeBindings() first clears the flags.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout is kept as a field so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityParkingPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 22-element array using the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityParkingPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass's alphabetical parameters. btnLayout comes
        // first and takes slot 21 because btn_layout was mapped there, while titleView takes slot
        // 1 from the include table. One local field is reserved for the title include.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving it free for other code.
        this.mboundView0.setTag(null);
        // Makes the title binding a child so its rebind requests go through this binding.
        setContainedBinding(this.titleView);
        // Registers this binding on the root view so bind() can find it later.
        setRootTag(root);
        // Sets the dirty flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, dropping any pending 0x1 bit that the full-invalidation
                // bit already covers.
                mDirtyFlags = 0x2L;
        }
        // Also sets the title's own flags, so its views are rebound in the next pass.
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
        // Reached only when this binding's own flags are zero, so any pending work can only be in
        // the title.
        if (titleView.hasPendingBindings()) {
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
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before executeBindingsOn(titleView), so a change flagged during that call is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the title follows the same lifecycle owner.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title, is observed. Other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleMdlObj
, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the flags are 0x2 after invalidateAll and become 0x3 on a title
                    // notification. executeBindings sets them back to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
