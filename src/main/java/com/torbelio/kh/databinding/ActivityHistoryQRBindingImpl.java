/*
 * Builds the history QR binding from a six-slot view array and keeps it in step with two included
 * bindings, title and body. Slot 0 is the root LinearLayout, slot 1 the date layout, slots 2 and 3
 * the title and refresh-list includes, and slots 4 and 5 views found by id. Each pass here only
 * forwards to the includes: invalidateAll, setLifecycleOwner and executeBindings act on title and
 * then body, and hasPendingBindings checks its own flags first. mDirtyFlags holds bit 0 for title,
 * bit 1 for body and bit 2 for invalidateAll.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityHistoryQRBindingImpl extends ActivityHistoryQRBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title include sits under slot 0 and lands in slot 2. The refresh-list include sits
        // under slot 1, dateLayout, and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] {R.layout.include_title_layout});
        sIncludes.setIncludes(1, 
            new String[] {"include_refresh_list_layout"},
            new int[] {3},
            new int[] {R.layout.include_refresh_list_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 4 becomes emptyLayout in the constructor, and slot 5 becomes mImageView.
        sViewsWithIds.put(2131296755, 4);
        sViewsWithIds.put(R.id.mImageView, 5);
    }
    /**
     * The root LinearLayout has no public field, so it is held privately so that its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryQRBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryQRBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives id 0 to title and id 1 to body, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            );
        setContainedBinding(this.body);
        // dateLayout is slot 1 and does not appear in the id table, so its marker tag is cleared
        // once the reference is taken.
        this.dateLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are registered as contained, so their rebind requests run through this
        // binding's executeBindings.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The include bits are not set here, because each
                // include is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        // Checked only after title, so a pending title pass returns true before body is asked.
        if (body.hasPendingBindings()) {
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
        title.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    // Field-change dispatch for the included layouts
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is title and 1 is body, matching the field count of 2. Other ids
                // return false.
                return onChangeTitle((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torbelio.kh.databinding.IncludeTitleLayoutBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding Body, int fieldId) {
        // Field id 0 on body sets 0x2; with the initial 0x4 still pending, the flags become 0x6.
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
            // Cleared before the includes run, so changes they raise during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
        executeBindingsOn(body);
    }
    /**
     * Starts as all ones, so the binding counts as pending until invalidateAll in the constructor
     * replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): body
        flag 2 (0x4L): null
    flag mapping end*/
}
