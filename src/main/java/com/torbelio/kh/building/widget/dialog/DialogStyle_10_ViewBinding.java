/*
 * Fills DialogStyle_10's three @BindView text fields from a view tree and clears them again; it is
 * the ButterKnife binding for that class.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_10_ViewBinding implements Unbinder {
  private DialogStyle_10 target;

  @UiThread
  public DialogStyle_10_ViewBinding(DialogStyle_10 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, and puts the quoted
    // field name in that error.
    target.contentDes_1 = Utils.findRequiredViewAsType(source, R.id.des_1, "field 'contentDes_1'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.no_agree = Utils.findRequiredViewAsType(source, R.id.no_agree, "field 'no_agree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_10 target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentDes_1 = null;
    target.agree = null;
    target.no_agree = null;
  }
}
