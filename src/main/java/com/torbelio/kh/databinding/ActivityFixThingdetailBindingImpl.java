/*
 * Binds the detail layout: a root LinearLayout with an included title, a refresh container,
 * empty-state and callback layouts, several text views and groups, and two RecyclerViews. The
 * constructor casts the 20-slot array returned by mapBindings into the superclass's alphabetical
 * parameter order, so slots are picked out of sequence. There are no expressions. Observable field
 * 0 sets dirty bit 0x1 and invalidateAll sets 0x2. Every invalidation, pending check, lifecycle
 * change and execution is forwarded to the title binding.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFixThingdetailBindingImpl extends ActivityFixThingdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 for the root, 1 for the title include, and 2 to 19 for the ids below.
        // The count passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        // Slot numbers here must agree with the casts in the constructor. For example,
        // type3_deal_list maps to slot 19, which is cast to RecyclerView and passed as the
        // thirteenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbelio.kh.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.empty_layout, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.type1_value1, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.type1_value2, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.type1_value3, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.type1_value4, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.type5_group1, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.type5_value1, 9);
        sViewsWithIds.put(com.torbelio.kh.R.id.type5_value2, 10);
        sViewsWithIds.put(com.torbelio.kh.R.id.type5_value3, 11);
        sViewsWithIds.put(com.torbelio.kh.R.id.type4_fix_content, 12);
        sViewsWithIds.put(com.torbelio.kh.R.id.type4_fix_content_img, 13);
        sViewsWithIds.put(com.torbelio.kh.R.id.callback_layout, 14);
        sViewsWithIds.put(com.torbelio.kh.R.id.type2_value1, 15);
        sViewsWithIds.put(com.torbelio.kh.R.id.type2_value2, 16);
        sViewsWithIds.put(com.torbelio.kh.R.id.type2_group1, 17);
        sViewsWithIds.put(com.torbelio.kh.R.id.type2_value3, 18);
        sViewsWithIds.put(com.torbelio.kh.R.id.type3_deal_list, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFixThingdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills each declared slot with its view or
        // include binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFixThingdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, so the slots jump around.
        // callback_layout from slot 14 comes first, then empty_layout from 3, refresh_layout from
        // 2 and the title from 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the title as a child so that rebinding here also rebinds it.
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above field 0's bit, so it marks a full invalidation.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's outstanding work also counts as pending for this binding.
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
        // The title observes with the same owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 maps to bit 0x1. Starting from 0x2, a change leaves 0x3 until
                // executeBindings clears it.
                return onChangeInclude(object, fieldId, 0x1L);
        }
        return false;
    }
    private boolean onChangeInclude(Object include, int fieldId, long flag) {
        // Only fieldId 0, the id for a change to all properties, is recorded. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the title executes marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // With no expressions on this layout, execution consists only of the title's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
