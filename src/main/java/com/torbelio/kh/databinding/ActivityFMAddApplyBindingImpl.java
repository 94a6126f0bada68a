/*
 * Builds the concrete binding for activity_f_m_add_apply. Two static tables tell
 * ViewDataBinding.mapBindings which of 43 slots each view goes into. The private constructor then
 * casts those slots into the superclass fields. The other overrides keep one dirty-flag word,
 * which starts as all ones and links this binding's rebinding to that of the included title
 * layout. setVariable stores nothing and executeBindings updates no views of its own; its only
 * work is clearing the flags and running the title's pending bindings. Construction ends with
 * invalidateAll, so a rebind is requested as soon as the binding exists.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public class ActivityFMAddApplyBindingImpl extends ActivityFMAddApplyBinding {

    /**
     * Slot table of size 43, covering indices 0 to 42; the entry for view 1 records that
     * include_title_layout is included inside it and that its binding goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_layout"},
            new int[] {2},
            new int[] {R.layout.include_title_layout});
        // Maps view ids to slots 3 to 42. For example, R.id.apply_room_code maps to 8, so
        // mapBindings stores that TextView in bindings[8], which the constructor casts into
        // applyRoomCode. Slots 0 and 1 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_history_layout, 3);
        sViewsWithIds.put(R.id.apply_history_rv, 4);
        sViewsWithIds.put(R.id.company_type_layout, 5);
        sViewsWithIds.put(R.id.company_type_title, 6);
        sViewsWithIds.put(R.id.fm_type, 7);
        sViewsWithIds.put(R.id.apply_room_code, 8);
        sViewsWithIds.put(R.id.apply_room_name, 9);
        sViewsWithIds.put(R.id.apply_room_tel, 10);
        sViewsWithIds.put(R.id.start_time_layout, 11);
        sViewsWithIds.put(R.id.start_time_txt, 12);
        sViewsWithIds.put(R.id.end_time_layout, 13);
        sViewsWithIds.put(R.id.end_time_txt, 14);
        sViewsWithIds.put(R.id.decor_company_layout, 15);
        sViewsWithIds.put(R.id.company_name, 16);
        sViewsWithIds.put(R.id.line_1, 17);
        sViewsWithIds.put(R.id.decor_duty_layout, 18);
        sViewsWithIds.put(R.id.fm_duty_name, 19);
        sViewsWithIds.put(R.id.line_2, 20);
        sViewsWithIds.put(R.id.decor_tel_layout, 21);
        sViewsWithIds.put(R.id.fm_duty_tel, 22);
        sViewsWithIds.put(R.id.line_3, 23);
        sViewsWithIds.put(R.id.decor_duty_idCard_title, 24);
        sViewsWithIds.put(R.id.id_card_layout, 25);
        sViewsWithIds.put(R.id.identify_1, 26);
        sViewsWithIds.put(R.id.identify_2, 27);
        sViewsWithIds.put(R.id.line_4, 28);
        sViewsWithIds.put(R.id.decor_license_title, 29);
        sViewsWithIds.put(R.id.decor_license_layout, 30);
        sViewsWithIds.put(R.id.license_1, 31);
        sViewsWithIds.put(R.id.license_2, 32);
        sViewsWithIds.put(R.id.line_5, 33);
        sViewsWithIds.put(R.id.decor_certify_title, 34);
        sViewsWithIds.put(R.id.decor_certify_layout, 35);
        sViewsWithIds.put(R.id.credentials_1, 36);
        sViewsWithIds.put(R.id.credentials_2, 37);
        sViewsWithIds.put(R.id.self_decor_group, 38);
        sViewsWithIds.put(R.id.map_rv, 39);
        sViewsWithIds.put(R.id.tvtv, 40);
        sViewsWithIds.put(R.id.fm_content, 41);
        sViewsWithIds.put(R.id.submit_txt, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root (slot 0) and the include's container (slot 1) have no ids and no superclass fields,
     * so they are kept only in these private fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root's tree once and fills a 43-element array, which the private
     * constructor then consumes slot by slot.
     */
    public ActivityFMAddApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match ActivityFMAddApplyBinding's constructor exactly; each cast throws
     * ClassCastException if the view in that slot has a different type.
     */
    private ActivityFMAddApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title include, watched as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.torbelio.kh.building.widget.view.SuperEditText) bindings[41]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[32]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (com.torbelio.kh.databinding.IncludeTitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[40]
            );
        // Both views' tags are reset to null once mapping is done; setRootTag below then stores
        // this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks title as contained in this binding, so its updates are driven through this
        // binding's rebind.
        setContainedBinding(this.title);
        setRootTag(root);
        // Last step of construction: it replaces the all-ones initial flags with 0x2 and requests
        // the first rebind. It has to come after every field is set, because invalidateAll and
        // executeBindings both use title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is not in the flag mapping; it only makes the word non-zero, so
                // hasPendingBindings reports true until executeBindings clears it. Assigning
                // rather than OR-ing drops a pending title bit, which is covered by the title
                // being invalidated just after.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so this binding's monitor is not held while the child
        // updates its own state.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any bit is set, for example 0x2 after invalidateAll or 0x1
            // after a title change; only when the word is zero does it ask the title.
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
        // Returns true and stores nothing, whatever variableId is; this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to title, so both bindings observe against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is watched; any other id returns false, which
        // tells ViewDataBinding that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torbelio.kh.databinding.IncludeTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torbelio.kh.databinding.IncludeTitleLayoutBinding TitleIncludeObj, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is set under the same lock that executeBindings() uses to clear the flags.
                    mDirtyFlags |= 0x1L;
            }
            // True tells ViewDataBinding that this change needs a rebind of this binding.
            return true;
        }
        // A change to one field of the title (a fieldId other than 0) sets no bit and triggers no
        // rebind of this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, under the lock, so a title change that arrives while the
        // title executes sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only binding work: executeBindingsOn runs title's pending bindings, if there are
        // any.
        ViewDataBinding.executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
    flag mapping end*/
}
