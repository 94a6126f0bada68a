/*
 * Builds the neighbourhood-detail binding by mapping the layout into 22 slots and casting each
 * slot into the parent's fields, with the included title layout as a nested binding. Only
 * titleView is observed, as local field 0. A change to it sets bit 0x1 in mDirtyFlags, while a
 * full invalidation sets 0x2. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also call the nested titleView binding. With no variables, a rebind
 * clears the flags and rebinds the include.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityNeighbourhoodDetailBindingImpl extends ActivityNeighbourhoodDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: 0 is the root RelativeLayout, 1 is a view outside the id table, and
        // 2 is the included title binding. Slots 3 to 21 are the 19 keyed views below, so 3 + 19 =
        // 22.
        sIncludes =  new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] {R.layout.include_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match its cast in the private constructor; for example, slot 3
        // goes to refreshLayout as a SmartRefreshLayout.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.head_img, 6);
        sViewsWithIds.put(R.id.nikeName, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.content_img_rv, 10);
        sViewsWithIds.put(R.id.ic_1, 11);
        sViewsWithIds.put(R.id.tag_txt, 12);
        sViewsWithIds.put(R.id.info_num, 13);
        sViewsWithIds.put(R.id.info_num_ic, 14);
        sViewsWithIds.put(R.id.invited_count, 15);
        sViewsWithIds.put(R.id.invited_count_ic, 16);
        sViewsWithIds.put(R.id.discuss_rv, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.master_img, 19);
        sViewsWithIds.put(R.id.et_say, 20);
        sViewsWithIds.put(R.id.submit_commit, 21);
    }

    public ActivityNeighbourhoodDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length passed here must equal the IncludedLayouts size of 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNeighbourhoodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is titleView alone. Slot 0 becomes the RelativeLayout root field,
        // and slot 1 becomes emptyDiscussView.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[17]
            , (RelativeLayout) bindings[1]
            , (EditText) bindings[20]
            , (CircleImageView) bindings[6]
            , (ImageView) bindings[11]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (CircleImageView) bindings[19]
            , (TextView) bindings[7]
            , (SmartRefreshLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (IncludeTitleLayoutBinding) bindings[2]
            );
        // The tags of slots 0 and 1, which are filled without an id key, are cleared after
        // mapping.
        this.emptyDiscussView.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // This must come after titleView is assigned, because invalidateAll calls into it. It
        // overwrites the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work inside the include counts as pending here even when this binding's own
        // flags are 0.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true is returned for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((IncludeTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(IncludeTitleLayoutBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1. Other ids return false and leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before titleView is rebound, so a change raised
            // during the rebind survives as a new bit.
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
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include is given the same owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }
}
