/*
 * Implements the web-view screen binding over a root RelativeLayout that holds an included title,
 * a WebView and a content TextView. The static tables map each view to a slot of the bindings
 * array, and the constructor reads that array by index. mDirtyFlags uses bit 0x1 for a title
 * change and 0x2 for a full invalidation. Because the layout binds no expressions, executeBindings
 * only clears these bits and runs the title's pending bindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityOtherWebViewBindingImpl extends ActivityOtherWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves four slots: 0 is the root, 1 the title binding, 2 the WebView and 3 the
        // TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root view in slot 0 directly contains the title include, whose binding goes to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        // These two views are found by their resource ids rather than by tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.content_txt, 3);
    }
    /**
     * Every bit is set until executeBindings() first clears the flags.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout is kept as a field so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOtherWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOtherWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title binding, handled as id 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving it free for other code.
        this.mboundView0.setTag(null);
        // Links the title binding as a child so its rebind requests go through this binding.
        setContainedBinding(this.title);
        // Registers this binding on the root view so bind() can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, because a pending 0x1 bit is
                // covered by the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // Also sets the title's own flags, so the next pass rebinds its views.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are zero, so any pending work can only be in the
        // title.
        if (title.hasPendingBindings()) {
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
            // Cleared before executeBindingsOn(title), so a title change flagged during that call is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData bound in the title follows the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the local field count of 1. Other ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleMdlObj
, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the flags are 0x2 after invalidateAll and become 0x3 on a title
                    // notification. Returning true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
