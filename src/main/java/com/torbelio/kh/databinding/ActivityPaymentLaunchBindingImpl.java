/*
 * Binds a linear-layout root with an included title and twelve views looked up by id. Among them
 * are a RecyclerView, a SmartRefreshLayout, two images, a RelativeLayout and seven TextViews. The
 * constructor maps the root into a fourteen-slot array, passes slots 2 to 13 and then the title to
 * the superclass, registers the title as contained and invalidates. A single long under the
 * instance lock records pending work: onFieldChange can set its lowest bit, and executeBindings
 * clears it and rebinds only the title.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityPaymentLaunchBindingImpl extends ActivityPaymentLaunchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the title include, and 2 to 13 the id-mapped views
        // listed below, in the same order the superclass takes them.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {R.layout.include_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_img, 2);
        sViewsWithIds.put(R.id.body_rv, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.choose_all_btn, 5);
        sViewsWithIds.put(R.id.choose_total_count_txt, 6);
        sViewsWithIds.put(R.id.cmm_name, 7);
        sViewsWithIds.put(R.id.fee_waiver, 8);
        sViewsWithIds.put(R.id.payment_btn, 9);
        sViewsWithIds.put(R.id.payment_money_total_txt, 10);
        sViewsWithIds.put(R.id.pre_store_btn, 11);
        sViewsWithIds.put(R.id.pre_store_total_count_txt, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentLaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single include; slots 2 to 13 go in order, with the title from slot 1
        // last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, one bit above the 0x1 that onFieldChange sets, so
                // hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 marks bit 0x1; for example, flags of 0x0 become 0x1
        // and hasPendingBindings turns true. Local field 0 with another fieldId, or any other
        // local field, returns false.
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
            // Cleared before rebinding the title, so a change reported during that call stays
            // recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
