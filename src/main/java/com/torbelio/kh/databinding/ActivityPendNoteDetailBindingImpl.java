/*
 * Connects the pend note detail layout's views to typed fields. Its only bound child is the
 * included title layout, which receives every invalidation, pending-binding check, lifecycle owner
 * and execution. mapBindings fills a 16-slot array from the include table and the id table. The
 * private constructor then hands those slots to the abstract superclass in its parameter order,
 * and state is one dirty-flag word guarded by synchronizing on the binding.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityPendNoteDetailBindingImpl extends ActivityPendNoteDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0, the title include at 1, and fourteen id-mapped views at 2
        // to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {R.layout.include_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bill_code, 2);
        sViewsWithIds.put(R.id.bill_pay_num, 3);
        sViewsWithIds.put(R.id.bill_time_des, 4);
        sViewsWithIds.put(R.id.charge_num, 5);
        sViewsWithIds.put(R.id.choose_num_des, 6);
        sViewsWithIds.put(R.id.end_time_des, 7);
        sViewsWithIds.put(R.id.input_time_layout, 8);
        sViewsWithIds.put(R.id.moment_time_layout, 9);
        sViewsWithIds.put(R.id.moment_total_time, 10);
        sViewsWithIds.put(R.id.month_total_layout, 11);
        sViewsWithIds.put(R.id.rule_des, 12);
        sViewsWithIds.put(R.id.star_time_des, 13);
        sViewsWithIds.put(R.id.title_4, 14);
        sViewsWithIds.put(R.id.total_need_pay, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPendNoteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPendNoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 15 line up with the superclass parameters in order, except the title include,
        // which comes from slot 1 and is passed just before totalNeedPay at slot 15. Reordering
        // either list would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Runs after the field initializer and replaces the all-ones starting flags with the
        // full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any of this binding's own bits is set, and otherwise asks the title
        // binding.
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
        // Accepts any id without storing it.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so any lifecycle-aware observers inside it follow
        // the same lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, localFieldId 0 with fieldId 0 sets bit 0x1 and returns true, while
        // localFieldId 0 with fieldId 2 returns false and changes nothing.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
