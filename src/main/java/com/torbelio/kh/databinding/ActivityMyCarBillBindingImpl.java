/*
 * Connects the car-bill screen's view tree to typed fields: a root LinearLayout, a TabLayout, a
 * ViewPager and an included title layout that has its own binding. The public constructor maps the
 * tree into a four-slot array, and the private constructor casts each slot into its field before
 * marking everything dirty. Dirty state lives in mDirtyFlags and is only touched under this
 * object's lock. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner also
 * reach the nested titleView binding, so the include is rebound, reported and observed together
 * with this binding.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.R;

public class ActivityMyCarBillBindingImpl extends ActivityMyCarBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the included title binding, and 2 and 3 are
        // the views keyed below. The include sits inside slot 0's view and is built from
        // include_title_layout.
        sIncludes =  new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {R.layout.include_title_layout});
        sViewsWithIds = new SparseIntArray();
        // The keys are literal ints. Their views land in slot 2, cast to TabLayout, and slot 3,
        // cast to ViewPager.
        sViewsWithIds.put(2131297742, 2);
        sViewsWithIds.put(2131298116, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyCarBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 must equal the slot count given to IncludedLayouts, or the casts
        // below index past the end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyCarBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 is titleView. It is observed as local field 0, so its changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (IncludeTitleLayoutBinding) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // This must run after titleView is assigned, because invalidateAll calls into it. It
        // replaces the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. 0x1 is set only by onChangeTitleView.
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
        // Pending work inside the include counts here even when this binding's own flags are 0.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true is returned for every variableId.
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
            // Only fieldId 0 sets bit 0x1. Any other id returns false and leaves the flags as they
            // were.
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
            // The flags are reset before the work starts, so a change that arrives during the
            // rebind sets a new bit rather than being wiped.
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
        // The include gets the same owner, so it observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }
}
