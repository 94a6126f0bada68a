/*
 * Binds a layout holding a title include, a refresh-list include and a comment_layout view, and
 * keeps the two child bindings in step with this one. The public constructor has mapBindings walk
 * the view tree into five slots. The private one passes three of them to the base class, links
 * both children and schedules a first rebind. A child change sets a bit in mDirtyFlags under this
 * object's lock, and executeBindings clears the bits, then runs the title and body bindings in
 * that order. Invalidation, pending checks and lifecycle owners go to both children.
 */
package com.torbelio.kh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbelio.kh.R;

public class ActivityCommunityActivitiesCommentRoteBindingImpl extends ActivityCommunityActivitiesCommentRoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 the root LinearLayout, 1 the RelativeLayout, 2 and 3 the included bindings,
        // and 4 comment_layout; the 5 here must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include found under slot 0 fills slot 2 (titleView), and the one under slot 1 fills
        // slot 3 (bodyView).
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] { R.layout.include_title_layout});
        sIncludes.setIncludes(1, 
            new String[] {"include_refresh_list_layout"},
            new int[] {3},
            new int[] { R.layout.include_refresh_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_layout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCommunityActivitiesCommentRoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityActivitiesCommentRoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields. titleView is field 0 and bodyView is field 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            );
        // Makes this binding the container of bodyView, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.bodyView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Called last, after titleView and bodyView are assigned, because it invalidates both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any child bits. Nothing else sets 0x4, so its only effect is to make
                // the flags non-zero for hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        titleView.invalidateAll();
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
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (bodyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBodyView((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(IncludeTitleLayoutBinding TitleView, int fieldId) {
        // For example, onFieldChange(0, titleView, 0) turns flags 0x0 into 0x1 and returns true,
        // while fieldId 3 returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyView(IncludeRefreshListLayoutBinding BodyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are not read, so both children run whichever bit was set.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleView);
        ViewDataBinding.executeBindingsOn(this.bodyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): bodyView
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        bodyView.setLifecycleOwner(lifecycleOwner);
    }
}
