/*
 * Binds the join-add layout, whose only child binding is the included title at titleView. The
 * public constructor has mapBindings walk the tree into fourteen slots. The private one passes
 * thirteen of them to the base class, keeps the root itself, links titleView and schedules a first
 * rebind. A change event from titleView sets bit 0x1 under this object's lock, and executeBindings
 * clears all bits before running titleView's pending bindings. Invalidation, pending checks and
 * the lifecycle owner are forwarded to titleView.
 */
package com.torbelio.kh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbelio.kh.R;

public class ActivityCommunityActivitiesJoinAddBindingImpl extends ActivityCommunityActivitiesJoinAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 the root RelativeLayout, 1 the include, and 2 to 13 the views listed below
        // by id; 14 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include found under the root, slot 0, fills slot 1 and becomes titleView.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] { R.layout.include_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.room_name, 4);
        sViewsWithIds.put(R.id.tel, 5);
        sViewsWithIds.put(R.id.start_time, 6);
        sViewsWithIds.put(R.id.end_time, 7);
        sViewsWithIds.put(R.id.btn_move, 8);
        sViewsWithIds.put(R.id.check_num_txt, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
        sViewsWithIds.put(R.id.edit_layout, 11);
        sViewsWithIds.put(R.id.submit_photo_rv, 12);
        sViewsWithIds.put(R.id.submit_layout, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCommunityActivitiesJoinAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityActivitiesJoinAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, titleView, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.torbelio.kh.building.widget.view.SuperEditText2) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root during the walk.
        this.mboundView0.setTag(null);
        // Makes this binding titleView's container, so the child's rebind requests pass through
        // here.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Runs after titleView is assigned, because it invalidates titleView as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags. Nothing else sets 0x2, so its only effect is to keep
                // hasPendingBindings true until executeBindings runs.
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
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and keeps nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(IncludeTitleLayoutBinding TitleView, int fieldId) {
        // onFieldChange(0, titleView, 0) turns flags 0x0 into 0x1 and returns true, while any
        // other fieldId returns false and marks nothing.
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
            // No bit is read, so titleView runs whichever bit was set.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding shares this binding's lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }
}
