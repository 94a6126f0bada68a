/*
 * Supplies the concrete binding for item_complain_detail_layout. A static table assigns twelve
 * view ids to slots 1 through 12, and mapBindings fills a 13-slot array from the inflated tree.
 * The constructor then passes those slots, reordered, to the parent constructor and keeps slot 0,
 * the root LinearLayout, privately. The layout has no variables and passes zero observed fields.
 * As a result, the dirty-flag methods only mark a rebind as pending and clear it again, and
 * setVariable, onFieldChange and executeBindings change no views.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComplainDetailLayoutBindingImpl extends ItemComplainDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids in the layout. For example, R.id.top_line lands
        // in bindings[1] and R.id.bottom_line lands in bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbelio.kh.R.id.top_line, 1);
        sViewsWithIds.put(com.torbelio.kh.R.id.head_img, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.nike_name, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.time_txt, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.check_group, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.check_img, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.check_status, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.content_des_group, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.content_des, 9);
        sViewsWithIds.put(com.torbelio.kh.R.id.photo_rv_group, 10);
        sViewsWithIds.put(com.torbelio.kh.R.id.photo_rv, 11);
        sViewsWithIds.put(com.torbelio.kh.R.id.bottom_line, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemComplainDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are slot 0 for the root plus the twelve ids listed in sViewsWithIds. Adding
        // an id to the table without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemComplainDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. For example,
        // bindings[12] is passed first and becomes bottomLine, and bindings[1] is passed last and
        // becomes topLine. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the layout root. It has no public field here, so it is kept in mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags moves from all bits set to 0x1 and
        // a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only flag this binding uses, because it has no
                // variables or expressions.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as every writer, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and nothing is stored. The method reports true for every
        // call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because zero local fields were registered, so every change
        // report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. No view values depend on expressions,
            // so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
