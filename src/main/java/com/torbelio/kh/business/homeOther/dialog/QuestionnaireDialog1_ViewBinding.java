/*
 * Fills QuestionnaireDialog1's four TextView fields by view ID and clears them again in unbind.
 * Each lookup fails with an exception if the ID is missing or the view is not a TextView, and the
 * message names the field.
 */
package com.torbelio.kh.business.homeOther.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class QuestionnaireDialog1_ViewBinding implements Unbinder {
  private QuestionnaireDialog1 target;

  @UiThread
  public QuestionnaireDialog1_ViewBinding(QuestionnaireDialog1 target) {
    // Looks in the dialog window's decor view, so it only finds the views once setContentView has
    // run, as in the dialog's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireDialog1_ViewBinding(QuestionnaireDialog1 target, View source) {
    this.target = target;

    // The IDs here must match the @BindView annotations in QuestionnaireDialog1. A renamed layout
    // ID makes this lookup throw at runtime.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_message, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'content'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'cancelBtn'", TextView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'sureBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireDialog1 target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are dropped. The click listeners attached to the views in initData
    // are not removed here.
    target.title = null;
    target.content = null;
    target.cancelBtn = null;
    target.sureBtn = null;
  }
}
