/*
 * Resolves ScoreDialog's five view fields by id: the rating bar, the comment container, the
 * comment editor, and the cancel and submit buttons. unbind clears them again. When only the
 * dialog is given, the search starts at its window's decor view. Every lookup is required, so
 * construction throws if the layout lacks any of these ids or holds a different view type.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;
import com.torbelio.kh.old.customview.RatingBar;

public class ScoreDialog_ViewBinding implements Unbinder {
  private ScoreDialog target;

  @UiThread
  public ScoreDialog_ViewBinding(ScoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreDialog_ViewBinding(ScoreDialog target, View source) {
    this.target = target;

    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editView'", SuperEditText2.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreDialog target = this.target;
    // unbind works once: the target is nulled first, so a repeated call fails here and does not
    // touch the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbScore = null;
    target.rlEdit = null;
    target.editView = null;
    target.tvCancel = null;
    target.tvSubmit = null;
  }
}
