/*
 * Binds a layout whose content area holds an included refresh-list layout. It sorts the inflated
 * tree into seven slots, passes six of them to the parent in its parameter order, and keeps the
 * included binding, reached as body, in step. Slot 0 is the root LinearLayout and slot 1 the
 * include. Slots 2 to 6 hold the views with ids title_layout, ret, content_layout, empty_top_view
 * and empty_layout. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and then on body, so every rebind here also rebinds the list include.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragBusyActLayoutBindingImpl extends FragBusyActLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include lives inside view index 4, content_layout, not inside the root. Its binding
        // is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4,
            new String[] {"include_refresh_list_layout"},
            new int[] {1},
            new int[] {com.torbelio.kh.R.layout.include_refresh_list_layout});
        // Slot numbers here must agree with the casts in the private constructor. For example, ret
        // goes to slot 3 and is cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbelio.kh.R.id.title_layout, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.ret, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.content_layout, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.empty_top_view, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.empty_layout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragBusyActLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragBusyActLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. bindings[1] comes first
        // as body, then bindings[4] (content_layout) second and bindings[6] third.
        super(bindingComponent, root, 1
            , (com.torbelio.kh.databinding.IncludeRefreshListLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Marks body as contained by this binding before the first invalidateAll below reaches it.
        setContainedBinding(this.body);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // body is invalidated here too, so hasPendingBindings stays true until both this binding
        // and body have rebound.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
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
        // The include gets the same lifecycle owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(body);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
