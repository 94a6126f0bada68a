/*
 * Concrete binding for the yzypay layout; mapBindings walks the root into eleven slots, with the
 * title include in slot 1 and nine views found by id in slots 2 to 10. The only observed field is
 * the title include, and a change it reports sets bit 0x1, while invalidateAll uses 0x2 and also
 * invalidates the include. hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the title include after handling this binding's own state.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityYzypayViewBindingImpl extends ActivityYzypayViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots hold the root, the title include and the nine id-mapped views; this number
        // must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title include is a direct child of the root, slot 0, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array, and the constructor reads these exact slot
        // numbers, so changing one here means changing the matching cast there.
        sViewsWithIds.put(R.id.order_pay, 2);
        sViewsWithIds.put(R.id.order_pay_value, 3);
        sViewsWithIds.put(R.id.order_info, 4);
        sViewsWithIds.put(R.id.order_info_value, 5);
        sViewsWithIds.put(R.id.pay_group, 6);
        sViewsWithIds.put(R.id.radio_left, 7);
        sViewsWithIds.put(R.id.radio_right, 8);
        sViewsWithIds.put(R.id.line_1, 9);
        sViewsWithIds.put(R.id.btn_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYzypayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityYzypayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title include, which is handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            );
        // Slot 0 is the root itself, kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title include to this binding so the include's rebind requests are routed
        // through here.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit after the title include's 0x1, so a full invalidation and an
                // include change use separate bits.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own views are rebound on a full refresh.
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
        // An include with unbound changes keeps this binding pending even when its own flags are
        // 0.
        if (titleView.hasPendingBindings()) {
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
        // The include gets the same lifecycle owner as this binding.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any other local field id falls through and reports no change.
            case 0 :
                return onChangeTitleView((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleView, int fieldId) {
        // Only field id 0 from the include marks this binding dirty; for example, flags of 0x0
        // become 0x1, and the next executeBindings clears them back to 0.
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
            // Clearing before executeBindingsOn means a change raised while the include rebinds
            // sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
