/*
 * Concrete binding for the rental search layout that has no variables and only coordinates its two
 * included layouts. The constructor maps the view tree into an eight-slot array, hands the typed
 * views to the base class, registers the title and body includes as contained bindings and marks
 * everything dirty. invalidateAll, onFieldChange, hasPendingBindings and executeBindings share one
 * long of dirty bits, and each touches it under a lock on this. executeBindings clears that long
 * and then runs the pending bindings of title and then bodyView.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityRentalSearchBindingImpl extends ActivityRentalSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Table for eight binding slots. Slot 1, the RelativeLayout, includes the body list
        // layout, whose binding lands in slot 6. Slot 2, the title LinearLayout, includes the
        // title layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_refresh_list_layout"},
            new int[] {6},
            new int[] {R.layout.include_refresh_list_layout});
        sIncludes.setIncludes(2, 
            new String[] {"include_title_layout"},
            new int[] {3},
            new int[] {R.layout.include_title_layout});
        // These views are found by id rather than by tag: edit_search goes to slot 4,
        // cancel_search to 5 and empty_view to 7. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 4);
        sViewsWithIds.put(R.id.cancel_search, 5);
        sViewsWithIds.put(R.id.empty_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityRentalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover every slot index used, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRentalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the contained bindings their own observable slots, 0 for
        // title and 1 for bodyView, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes this binding the container of each include, so the rebind requests of the includes
        // are routed through this binding.
        setContainedBinding(this.title);
        setContainedBinding(this.bodyView);
        // The tags only served as markers for mapBindings. Clearing them leaves the mapped views
        // without binding markers.
        this.titleLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that root finds this
        // instance.
        setRootTag(root);
        // Called last, after every field is set, because invalidateAll dereferences title and
        // bodyView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just above the two field bits 0x1 and 0x2. It marks a full rebind
                // without claiming that either include changed.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        bodyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock. The includes are asked afterwards,
            // outside the lock, and if either has pending bindings this one reports pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (bodyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables: the id and the value are ignored, and every call
            // returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        bodyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 counts. It sets 0x1 for slot 0 (title) and 0x2 for slot 1 (bodyView),
        // and the true result tells the base class to schedule a rebind. Any other slot or id
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
        executeBindingsOn(bodyView);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): bodyView
        flag 2 (0x4L): null
    flag mapping end*/
}
