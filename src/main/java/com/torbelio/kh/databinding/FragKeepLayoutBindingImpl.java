/*
 * Binds a layout of plain views with no includes. mapBindings fills thirteen slots, the root
 * LinearLayout at 0 and twelve id-located views at 1 to 12, and the constructor passes those
 * twelve to the parent in its parameter order. No field is observed, since the local field count
 * is 0, and no view property is set. The binding's only state is therefore the single 0x1 bit in
 * mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class FragKeepLayoutBindingImpl extends FragKeepLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is null because the layout includes no other layout.
        sIncludes = null;
        // Slots 1 to 12 follow the order of the ids below. For example, R.id.star_bar is slot 7
        // and is cast to the RatingBar type in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.keeper_layout, 3);
        sViewsWithIds.put(R.id.head_shade, 4);
        sViewsWithIds.put(R.id.head_img, 5);
        sViewsWithIds.put(R.id.nike_name, 6);
        sViewsWithIds.put(R.id.star_bar, 7);
        sViewsWithIds.put(R.id.score_des, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.content_view_pager, 11);
        sViewsWithIds.put(R.id.none_keeper_layout, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragKeepLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the root plus the twelve ids, so a new id needs both a new entry above and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragKeepLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not slot order. The ViewPager in slot 11 comes first,
        // and title_layout in slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.torbelio.kh.old.customview.RatingBar) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues the first pass.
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
        // There is no include, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag, and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
