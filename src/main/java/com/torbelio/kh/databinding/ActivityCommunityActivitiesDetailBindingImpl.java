/*
 * Binds the detail layout, whose only child binding is the included refresh list at bodyView. The
 * public constructor has mapBindings walk the tree into twelve slots. The private one passes ten
 * of them to the base class, keeps the two outer RelativeLayouts, links bodyView and schedules a
 * first rebind. A change event from bodyView sets bit 0x1 under this object's lock, and
 * executeBindings clears all bits before running bodyView's pending bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to bodyView.
 */
package com.torbelio.kh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbelio.kh.R;

public class ActivityCommunityActivitiesDetailBindingImpl extends ActivityCommunityActivitiesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 the root, 1 the inner RelativeLayout, 2 the include, and 3 to 11 the views
        // listed below by id; 12 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include found under slot 1 fills slot 2 and becomes bodyView.
        sIncludes.setIncludes(1, 
            new String[] {"include_refresh_list_layout"},
            new int[] {2},
            new int[] { R.layout.include_refresh_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.visitor_view, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.collection_layout, 7);
        sViewsWithIds.put(R.id.ic_collection_img, 8);
        sViewsWithIds.put(R.id.comment_layout, 9);
        sViewsWithIds.put(R.id.add_layout, 10);
        sViewsWithIds.put(R.id.join_name_des, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCommunityActivitiesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityActivitiesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor order, not slot order. The single local field,
        // bodyView, is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.torbelio.kh.building.widget.view.DragView) bindings[5]
            );
        // Makes this binding bodyView's container, so the child's rebind requests pass through
        // here.
        setContainedBinding(this.bodyView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view during the walk.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Last step, after bodyView is set, because it invalidates bodyView too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright. No event sets 0x2, so it serves only to make
                // hasPendingBindings return true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        bodyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0.
        if (bodyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBodyView((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBodyView(IncludeRefreshListLayoutBinding BodyView, int fieldId) {
        // Only fieldId 0 counts: onFieldChange(0, bodyView, 0) sets 0x1 and returns true, while
        // fieldId 2 returns false and marks nothing.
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
            // Cleared under the lock before bodyView runs, and no bit is read.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.bodyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bodyView
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bodyView.setLifecycleOwner(lifecycleOwner);
    }
}
