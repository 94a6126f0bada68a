/*
 * Binds the parking space payment screen's view tree, which holds one included title layout and 22
 * views reached by id. A static table sizes the slot array at 24 and tells mapBindings where each
 * view goes; the private constructor then casts those slots into the superclass's parameter order,
 * which is alphabetical and so does not follow slot order. titleView is the only nested binding,
 * and invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to
 * it. The mask mDirtyFlags uses bit 0x1 for title changes and 0x2 for invalidate-all.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityParkingSpacePayBindingImpl extends ActivityParkingSpacePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots: 0 is the root, 1 is the title include, and 2 to 23 are the id-only
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The title include hangs off the root at slot 0 and lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {R.layout.include_title_layout});
        // Each id here must get a slot below 24, or mapBindings would have nowhere to put the
        // view.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's view order, so a view that moves in the layout changes
        // the slot it must be read from.
        sViewsWithIds.put(R.id.icon_car, 2);
        sViewsWithIds.put(R.id.car_code, 3);
        sViewsWithIds.put(R.id.btn_img, 4);
        sViewsWithIds.put(R.id.time_des, 5);
        sViewsWithIds.put(R.id.type_des, 6);
        sViewsWithIds.put(R.id.title_1, 7);
        sViewsWithIds.put(R.id.rule_des, 8);
        sViewsWithIds.put(R.id.title_2, 9);
        sViewsWithIds.put(R.id.remove_img, 10);
        sViewsWithIds.put(R.id.choose_num_des, 11);
        sViewsWithIds.put(R.id.add_img, 12);
        sViewsWithIds.put(R.id.title_3, 13);
        sViewsWithIds.put(R.id.star_time_des, 14);
        sViewsWithIds.put(R.id.title_4, 15);
        sViewsWithIds.put(R.id.end_time_des, 16);
        sViewsWithIds.put(R.id.title_5, 17);
        sViewsWithIds.put(R.id.need_pay_des, 18);
        sViewsWithIds.put(R.id.pay_group, 19);
        sViewsWithIds.put(R.id.radio_left, 20);
        sViewsWithIds.put(R.id.radio_right, 21);
        sViewsWithIds.put(R.id.line_1, 22);
        sViewsWithIds.put(R.id.btn_layout, 23);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityParkingSpacePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 24 slots before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Example of the slot mapping: R.id.add_img is mapped to 12, so bindings[12] is the first view
     * argument and ends up in addImg.
     */
    private ActivityParkingSpacePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, titleView, with id 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root is the only tagged view here besides the include; its tag is cleared once it is
        // held in a field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleView);
        // Lets a later bind() on this root view return this binding.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind from inside the constructor.
        invalidateAll();
    }

    /**
     * 0x2 is the bit with no field behind it; setting the mask to exactly 0x2 drops any pending
     * 0x1, because the child is invalidated in full anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * True if this mask is nonzero or the title binding still has work pending.
     */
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

    /**
     * Accepts every id and returns true without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The title binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clearing before the child pass means a title change that arrives during that pass leaves its
     * bit set afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(titleView);
    }

    /**
     * Only field 0 exists; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((IncludeTitleLayoutBinding) variable, variableId);
            default: return false;
        }
    }
    /**
     * Variable id 0 sets bit 0x1 and returns true; other ids return false, so the change is not
     * marked as affecting this binding.
     */
    private boolean onChangeTitleView(IncludeTitleLayoutBinding TitleView, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
