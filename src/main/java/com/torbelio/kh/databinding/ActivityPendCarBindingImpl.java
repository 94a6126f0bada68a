/*
 * Connects the pend car layout's views to typed fields and passes rebinding on to its one included
 * title layout. The public constructor has mapBindings walk the inflated tree into a 14-slot
 * array, guided by the two static tables. The private constructor then casts those slots into the
 * superclass fields. One dirty-flag word, read and written only while synchronized on the binding,
 * tracks pending work: invalidateAll sets it, executeBindings clears it, and each step is repeated
 * on the title binding.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityPendCarBindingImpl extends ActivityPendCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the include_title_layout found inside it is stored at slot 1 as
        // a binding object, not a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {R.layout.include_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 through 13, so together with the root and the include all 14 slots
        // are used.
        sViewsWithIds.put(R.id.edit_view_1, 2);
        sViewsWithIds.put(R.id.edit_view_2, 3);
        sViewsWithIds.put(R.id.edit_view_3, 4);
        sViewsWithIds.put(R.id.edit_view_4, 5);
        sViewsWithIds.put(R.id.edit_view_5, 6);
        sViewsWithIds.put(R.id.edit_view_6, 7);
        sViewsWithIds.put(R.id.edit_view_7, 8);
        sViewsWithIds.put(R.id.edit_view_8, 9);
        sViewsWithIds.put(R.id.img_view, 10);
        sViewsWithIds.put(R.id.btn_layout, 11);
        sViewsWithIds.put(R.id.history_layout, 12);
        sViewsWithIds.put(R.id.history_rv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPendCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPendCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btn_layout from slot 11
        // comes first and the include from slot 1 comes last. The 1 is the number of observed
        // local fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find the root. The child is then linked and this
        // binding is stored on the root before the first invalidation.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind, and bit 0x1 is left for title changes reported by
                // onFieldChange.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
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
            // The flags are cleared before the child runs, so a change that arrives meanwhile
            // leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    /**
     * Starts with all bits set. This initializer runs before the constructor body, so the
     * invalidateAll call there narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
