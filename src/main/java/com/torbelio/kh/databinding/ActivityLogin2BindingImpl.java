/*
 * Builds the concrete activity_login2 binding from a sixteen-entry slot array, filled by one
 * mapBindings walk, then casts each slot into the matching base constructor parameter. The layout
 * has no variables, expressions or includes, so the only state is a dirty mask. invalidateAll sets
 * bit 0x1 and requests a rebind, and executeBindings clears it, after which hasPendingBindings
 * returns false.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root_layout (the root), 1 login_bg_left, 2 login_bg_right, 3 back_img, 4 login_left, 5
 * verify_title_light, 6 verify_title_default, 7 login_right, 8 pwd_title_default, 9
 * pwd_title_light, 10 body_verify, 11 body_pwd, 12 bottom_layout, 13 check_box, 14
 * conceal_txt_left, 15 conceal_txt_right; 16 in all.
 */
public class ActivityLogin2BindingImpl extends ActivityLogin2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is left out of this map because it already occupies slot 0 as root_layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbelio.kh.R.id.login_bg_left, 1);
        sViewsWithIds.put(com.torbelio.kh.R.id.login_bg_right, 2);
        sViewsWithIds.put(com.torbelio.kh.R.id.back_img, 3);
        sViewsWithIds.put(com.torbelio.kh.R.id.login_left, 4);
        sViewsWithIds.put(com.torbelio.kh.R.id.verify_title_light, 5);
        sViewsWithIds.put(com.torbelio.kh.R.id.verify_title_default, 6);
        sViewsWithIds.put(com.torbelio.kh.R.id.login_right, 7);
        sViewsWithIds.put(com.torbelio.kh.R.id.pwd_title_default, 8);
        sViewsWithIds.put(com.torbelio.kh.R.id.pwd_title_light, 9);
        sViewsWithIds.put(com.torbelio.kh.R.id.body_verify, 10);
        sViewsWithIds.put(com.torbelio.kh.R.id.body_pwd, 11);
        sViewsWithIds.put(com.torbelio.kh.R.id.bottom_layout, 12);
        sViewsWithIds.put(com.torbelio.kh.R.id.check_box, 13);
        sViewsWithIds.put(com.torbelio.kh.R.id.conceal_txt_left, 14);
        sViewsWithIds.put(com.torbelio.kh.R.id.conceal_txt_right, 15);
    }

    public ActivityLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15; an id mapped past 15 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // slot 11 body_pwd comes before slot 10 body_verify, and slot 6 verify_title_default comes
        // before slot 5 verify_title_light.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root is a public field here, so its marker tag is cleared through rootLayout rather
        // than through a private mboundView0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means a full rebind is due, and requestRebind defers
                // executeBindings instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so nothing is observed and no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
