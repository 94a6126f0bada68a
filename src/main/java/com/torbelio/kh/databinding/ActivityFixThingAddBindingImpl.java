/*
 * Binds a form layout: a root LinearLayout holding an included title layout and seventeen views
 * found by id. These are a card, an edit field, a radio group with two radio buttons, several text
 * views, an image, a photo list, a divider view and a submit button. mapBindings fills a 19-slot
 * array, and the constructor casts the slots in the superclass's parameter order, which is
 * alphabetical by field name rather than by slot. For example, the title from slot 1 is passed
 * between tel (slot 16) and title_state2 (slot 17). A change on observable field 0 sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings clears both and runs the title's pending
 * bindings.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFixThingAddBindingImpl extends ActivityFixThingAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 for the root, 1 for the title include, and 2 to 18 for the views
        // listed below. Adding a view id means raising this count and the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_layout"},
            new int[] {1},
            new int[] {com.torbelio.kh.R.layout.include_title_layout});
        // Each id's slot must match the cast at that index in the constructor. For example,
        // submit_btn maps to slot 15, which is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbelio.kh.R.id.card_view, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.edit_content, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.fix_area, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.fix_area_group, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.line1, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.more_time_img, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.name, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.photo_rv, 9);
        sViewsWithIds.put(com.torbelio.kh.R.id.radio_left, 10);
        sViewsWithIds.put(com.torbelio.kh.R.id.radio_left_name, 11);
        sViewsWithIds.put(com.torbelio.kh.R.id.radio_right, 12);
        sViewsWithIds.put(com.torbelio.kh.R.id.radio_right_name, 13);
        sViewsWithIds.put(com.torbelio.kh.R.id.room, 14);
        sViewsWithIds.put(com.torbelio.kh.R.id.submit_btn, 15);
        sViewsWithIds.put(com.torbelio.kh.R.id.tel, 16);
        sViewsWithIds.put(com.torbelio.kh.R.id.title_state2, 17);
        sViewsWithIds.put(com.torbelio.kh.R.id.visit_time_des, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFixThingAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the root, the include binding and the id
        // views, indexed by the slots declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFixThingAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.torbelio.kh.building.widget.view.SuperEditText2) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Makes the title a child, so rebinding this layout also rebinds the included one.
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the first bit above the field-0 bit 0x1, so a full invalidation is told
                // apart from a field change.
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
        // The included title counts as pending work too, even when this binding's own flags are
        // zero.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title receives the same owner, so its observers share this binding's lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 maps to dirty bit 0x1, so a change there is recorded without
                // touching the 0x2 bit that invalidateAll sets.
                return onChangeInclude(object, fieldId, 0x1L);
        }
        return false;
    }
    private boolean onChangeInclude(Object include, int fieldId, long flag) {
        // Only fieldId 0, the id data binding uses for a change to all properties, marks this
        // binding dirty. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bits already set, such as 0x2 from invalidateAll, so both
                    // reasons stay pending together.
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed first, so a change raised while the child executes sets them again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing bindings only means running any
        // pending work in the title.
        ViewDataBinding.executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
