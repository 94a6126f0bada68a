/*
 * Binds DialogStyle_5's progress bar, progress text and cancel layout into its fields and nulls
 * them again on unbind, after which the dialog's getters return null. The one-argument constructor
 * searches the window's decor view, so the dialog content must be set before it runs.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_5_ViewBinding implements Unbinder {
  private DialogStyle_5 target;

  @UiThread
  public DialogStyle_5_ViewBinding(DialogStyle_5 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStyle_5_ViewBinding(DialogStyle_5 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // class.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.progress_txt = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'progress_txt'", TextView.class);
    target.process_cancel_layout = Utils.findRequiredViewAsType(source, R.id.process_cancel_layout, "field 'process_cancel_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
    target.progress_txt = null;
    target.process_cancel_layout = null;
  }
}
