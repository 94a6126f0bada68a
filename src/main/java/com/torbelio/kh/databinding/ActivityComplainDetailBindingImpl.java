/*
 * Concrete binding for activity_complain_detail. mapBindings fills twelve slots from the view
 * tree, and the private constructor casts them into the parent's eleven fields and mboundView0.
 * mDirtyFlags, read and written under synchronized(this), tracks pending work. invalidateAll sets
 * the all-stale bit and schedules a rebind, executeBindings clears it and hasPendingBindings reads
 * it. Each of these forwards to the title include, the only nested binding.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityComplainDetailBindingImpl extends ActivityComplainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 title include, 2 to 11 the ten views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include is a direct child of the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        // Slot numbers match the casts below; e.g. deal_rv is 11 and becomes dealRv, passed
        // second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbelio.kh.R.id.empty_layout, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.head_img, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.nike_name, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.time_txt, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.reply_txt, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.content_des, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.photo_rv, 9);
        sViewsWithIds.put(com.torbelio.kh.R.id.empty_flow_layout, 10);
        sViewsWithIds.put(com.torbelio.kh.R.id.deal_rv, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityComplainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves bit 0; argument order is the parent's, so slot 8 (contentDes)
        // comes first and slot 1 (title) last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            );
        // Makes this binding the title's container so the include's rebind requests go through it.
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the flags at 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is above the single field bit and marks everything stale.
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
        // Pending if either this binding or the title has flags set.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id reports as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 answers true, and mDirtyFlags is not changed here.
        switch (localFieldId) {
            case 0 :
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the title runs, so changes raised meanwhile set new bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
