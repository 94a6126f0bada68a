/*
 * Builds the binding for activity_housing_rantal_box from a six-slot view array and delegates all
 * rebinding to its two included bindings, titleBody and bodyBody. titleBody sits under the root
 * LinearLayout in slot 0 and lands in slot 3, and bodyBody sits under the RelativeLayout in slot 1
 * and lands in slot 4. Slots 2 and 5 are found by id. Invalidation, pending checks, lifecycle
 * owner and binding passes are forwarded to titleBody and then bodyBody. mDirtyFlags tracks bit 0
 * for titleBody, bit 1 for bodyBody and bit 2 for invalidateAll.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityHousingRantalBoxBindingImpl extends ActivityHousingRantalBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the slot of the parent view first, then the slot where the
        // include's binding is stored.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {3},
            new int[] {R.layout.include_title_layout});
        sIncludes.setIncludes(1, 
            new String[] {"include_refresh_list_layout"},
            new int[] {4},
            new int[] {R.layout.include_refresh_list_layout});
        // Slot 2 becomes emptyBody and slot 5 becomes searchLayout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_body, 2);
        sViewsWithIds.put(R.id.search_layout, 5);
    }
    /**
     * Neither mboundView0 nor mboundView1 is exposed publicly; they are held so that their marker
     * tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityHousingRantalBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHousingRantalBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 pairs with local ids 0 (titleBody) and 1 (bodyBody) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[3]
            );
        // Registering bodyBody as contained routes its rebind requests through this binding.
        setContainedBinding(this.bodyBody);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBody);
        // Stores this binding on root so the binding for this view can be fetched from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set. The include bits stay clear because each include is
                // invalidated right after.
                mDirtyFlags = 0x4L;
        }
        titleBody.invalidateAll();
        bodyBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then titleBody, then bodyBody; the first one that is
        // pending returns true.
        if (titleBody.hasPendingBindings()) {
            return true;
        }
        if (bodyBody.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBody.setLifecycleOwner(lifecycleOwner);
        bodyBody.setLifecycleOwner(lifecycleOwner);
    }

    // Field-change dispatch for the included layouts
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 maps to titleBody and 1 to bodyBody. Any other id yields false and no
                // rebind.
                return onChangeTitleBody((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBodyBody((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBody(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyBody(com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding BodyBody, int fieldId) {
        // Only field id 0 marks bodyBody dirty. For example, flags 0x1 become 0x3, so the
        // titleBody bit is kept too.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Executes pending bindings
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing before the child passes means that bits set while they run survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBody);
        executeBindingsOn(bodyBody);
    }
    /**
     * All bits start set, and the constructor's invalidateAll later narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBody
        flag 1 (0x2L): bodyBody
        flag 2 (0x4L): null
    flag mapping end*/
}
