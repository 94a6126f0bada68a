/*
 * Fills in the frag_tab_index_1 binding: the constructor maps the view tree into ten slots, passes
 * them to the parent class in its declared order, keeps the ConstraintLayout privately, clears
 * binding tags and schedules the first rebind. The only dynamic part is the included refresh-list
 * binding. mDirtyFlags, guarded by this object's lock, records whether that include or a full
 * invalidation needs a rebind. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass through to the include so that parent and child stay in step.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class FragTabIndex1BindingImpl extends FragTabIndex1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 the LinearLayout root, 1 the ConstraintLayout, 2 empty_include, 3 the
        // included binding, 4 to 9 the views listed below by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside slot 1 is built from the refresh-list layout and stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_refresh_list_layout"},
            new int[] {3},
            new int[] {R.layout.include_refresh_list_layout});
        // Views in this table are located by ID, not by binding tags, so the constructor clears no
        // tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_include, 2);
        sViewsWithIds.put(R.id.add_btn, 4);
        sViewsWithIds.put(R.id.edit_empty_view, 5);
        sViewsWithIds.put(R.id.edit_layout, 6);
        sViewsWithIds.put(R.id.user_img, 7);
        sViewsWithIds.put(R.id.edit_content, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    public FragTabIndex1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragTabIndex1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: e.g. editContent is
        // slot 8 but comes second, and rootLayout is slot 0 but comes seventh. The count 1 covers
        // the include watched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (IncludeRefreshListLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        // rootLayout is slot 0, the tagged root, so its tag is cleared along with the
        // ConstraintLayout's.
        this.rootLayout.setTag(null);
        // From here on the included binding sends rebind requests through this binding.
        setContainedBinding(include);
        setRootTag(root);
        // Runs last, after every field is assigned, since it touches include and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 stays set; bit 0x1 is dropped because the include is invalidated
                // directly just below.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either own flags or the include's pending state is enough for true; the include is
            // asked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 yields false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(IncludeRefreshListLayoutBinding Include, int fieldId) {
        // fieldId 0 sets bit 0x1: after invalidateAll flags go from 0x2 to 0x3; after
        // executeBindings from 0 to 0x1.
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
            // Cleared first, so bits set while the include runs remain for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, within this pass.
        ViewDataBinding.executeBindingsOn(include);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so observers in both bindings follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
