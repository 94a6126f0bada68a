/*
 * Links Login2Activity's twelve annotated view fields to views found by id, and clears them again.
 * The two-argument constructor looks up each id under the given source view and casts it to the
 * field's type. The one-argument form uses the window's decor view as the source. unbind sets the
 * stored target and every field to null.
 */
package com.torbelio.kh.business.account.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class Login2Activity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private Login2Activity target;

    @UiThread
    public Login2Activity_ViewBinding(Login2Activity target) {
        // Searches the whole window, so ids anywhere in the activity's content are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Login2Activity_ViewBinding(Login2Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into that error message.
        target.verify_tel_edit = Utils.findRequiredViewAsType(source, R.id.verify_tel_edit, "field 'verify_tel_edit'", EditText.class);
        target.verify_submit = Utils.findRequiredViewAsType(source, R.id.verify_submit, "field 'verify_submit'", RelativeLayout.class);
        target.pwd_tel_edit = Utils.findRequiredViewAsType(source, R.id.pwd_tel_edit, "field 'pwd_tel_edit'", EditText.class);
        target.pwd_edit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwd_edit'", EditText.class);
        target.ic_clear = Utils.findRequiredViewAsType(source, R.id.ic_clear, "field 'ic_clear'", ImageView.class);
        target.ic_eye_close = Utils.findRequiredViewAsType(source, R.id.ic_eye_close, "field 'ic_eye_close'", ImageView.class);
        target.ic_eye_open = Utils.findRequiredViewAsType(source, R.id.ic_eye_open, "field 'ic_eye_open'", ImageView.class);
        target.pwd_submit = Utils.findRequiredViewAsType(source, R.id.pwd_submit, "field 'pwd_submit'", RelativeLayout.class);
        target.forget_pwd_title = Utils.findRequiredViewAsType(source, R.id.forget_pwd_title, "field 'forget_pwd_title'", TextView.class);
        target.group_clear_img = Utils.findRequiredViewAsType(source, R.id.group_clear_img, "field 'group_clear_img'", Group.class);
        target.group_eye_close_img = Utils.findRequiredViewAsType(source, R.id.group_eye_close_img, "field 'group_eye_close_img'", Group.class);
        target.group_eye_open_img = Utils.findRequiredViewAsType(source, R.id.group_eye_open_img, "field 'group_eye_open_img'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Login2Activity target = this.target;
        // A second unbind call finds the target already null and throws instead of clearing
        // anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so no later call can reach the activity through
        // this object.
        this.target = null;

        target.verify_tel_edit = null;
        target.verify_submit = null;
        target.pwd_tel_edit = null;
        target.pwd_edit = null;
        target.ic_clear = null;
        target.ic_eye_close = null;
        target.ic_eye_open = null;
        target.pwd_submit = null;
        target.forget_pwd_title = null;
        target.group_clear_img = null;
        target.group_eye_close_img = null;
        target.group_eye_open_img = null;
    }
}
