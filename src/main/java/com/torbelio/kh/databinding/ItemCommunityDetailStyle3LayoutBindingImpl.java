/*
 * Concrete binding for the style-3 item layout: a LinearLayout root with fifteen mapped views and
 * no bound variables. The public constructor walks the tree once with mapBindings and the static
 * table, which turns each id into a slot in the returned array. It then passes the views to the
 * abstract type in that type's field-name order. Afterwards only a dirty flag changes:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCommunityDetailStyle3LayoutBindingImpl extends ItemCommunityDetailStyle3LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 are assigned in this order and slot 0 holds the root, so reordering here
        // means updating the casts below.
        sViewsWithIds.put(com.torbelio.kh.R.id.start_time_value, 1);
        sViewsWithIds.put(com.torbelio.kh.R.id.end_time_value, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.address_value, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.condition_value, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.master_value, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.tel_value, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.goods_layout, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.goods_view, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.join_layout, 9);
        sViewsWithIds.put(com.torbelio.kh.R.id.head1, 10);
        sViewsWithIds.put(com.torbelio.kh.R.id.head2, 11);
        sViewsWithIds.put(com.torbelio.kh.R.id.head3, 12);
        sViewsWithIds.put(com.torbelio.kh.R.id.head4, 13);
        sViewsWithIds.put(com.torbelio.kh.R.id.head5, 14);
        sViewsWithIds.put(com.torbelio.kh.R.id.join_total_des, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommunityDetailStyle3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen ids, and it must stay above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCommunityDetailStyle3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parent parameter is addressValue and address_value has slot 3, so
        // bindings[3] is passed first; startTimeValue, second to last, gets slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torbelio.kh.building.widget.view.GoodsADView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this lowers the all-ones flag to 1 and schedules
        // a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so no change triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
