/*
 * Implements the suggestion-list binding by wiring two included layouts, a title and a refresh
 * list, under a root LinearLayout. The static tables tell mapBindings where each view and included
 * binding lands in the bindings array, and the constructor copies those slots into fields.
 * mDirtyFlags records what needs rebinding: bit 0x1 for a title change, 0x2 for a body change and
 * 0x4 for a full invalidation. The layout binds no expressions of its own, so executeBindings only
 * clears these bits and forwards the pass to both includes.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOkSuggestionListBindingImpl extends ActivityOkSuggestionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves six slots. Slots 0 to 2 are the root and two container layouts, slot 3 is
        // emptyLayout, and slots 4 and 5 hold the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 contains the title include, whose binding is stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_layout"},
            new int[] {4},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        // The RelativeLayout in slot 2 contains the refresh-list include, whose binding goes to
        // slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"include_refresh_list_layout"},
            new int[] {5},
            new int[] {com.torbelio.kh.R.layout.include_refresh_list_layout});
        // No view is looked up by resource id, so every slot comes from view tags or from the
        // include table.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings() first clears the
     * flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityOkSuggestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 6-element array indexed as the
        // tables describe. The private constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOkSuggestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases handled in onFieldChange(): title is 0 and body is
        // 1.
        super(bindingComponent, root, 2
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[4]
            );
        // Makes body a child of this binding, so its rebind requests are routed through this
        // binding's requestRebind.
        setContainedBinding(this.body);
        // Clears the tag that mapBindings used to find this view, which leaves the view tag free
        // for other code.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.title);
        // Stores this binding on the root view so that bind() and DataBindingUtil can find it
        // again from the view.
        setRootTag(root);
        // Sets the dirty flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 or 0x2 bit is dropped. Bit
                // 0x4 already covers both.
                mDirtyFlags = 0x4L;
        }
        // Forwarded to both includes so their own flags are set and the next pass rebinds their
        // views too.
        title.invalidateAll();
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set by onChangeTitle or
            // onChangeBody on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This point is reached only when this binding's own flags are zero. Title is checked
        // first, and body only if title has nothing pending.
        if (title.hasPendingBindings()) {
            return true;
        }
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
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change flagged while they bind sets a fresh
            // bit and a later pass handles it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
        executeBindingsOn(body);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to both includes so that LiveData bound inside them follows the same lifecycle
        // owner.
        title.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the local field count of 2. Any other id falls through to false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleMdlObj
, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x4. A title notification makes
                    // them 0x5, and executeBindings resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding BodyMdlObj
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Works as for the title but sets bit 0x2. Returning true asks the base class
                    // to request a rebind.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
