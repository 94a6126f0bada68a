/*
 * Binds the nine views of DialogStyle_16 into its fields and nulls them on unbind. The
 * one-argument constructor searches the dialog window's decor view, so the dialog's content must
 * already be set when it runs; the two-argument form searches any given root. An absent id, or a
 * view of another type, makes findRequiredViewAsType throw, so the layout and the field types must
 * match.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;

public class DialogStyle_16_ViewBinding implements Unbinder {
  private DialogStyle_16 target;

  @UiThread
  public DialogStyle_16_ViewBinding(DialogStyle_16 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStyle_16_ViewBinding(DialogStyle_16 target, View source) {
    this.target = target;

    target.nice_img = Utils.findRequiredViewAsType(source, R.id.nice_img, "field 'nice_img'", ImageView.class);
    target.nice_txt = Utils.findRequiredViewAsType(source, R.id.nice_txt, "field 'nice_txt'", TextView.class);
    target.nice_layout = Utils.findRequiredViewAsType(source, R.id.nice_layout, "field 'nice_layout'", RelativeLayout.class);
    target.bad_img = Utils.findRequiredViewAsType(source, R.id.bad_img, "field 'bad_img'", ImageView.class);
    target.bad_txt = Utils.findRequiredViewAsType(source, R.id.bad_txt, "field 'bad_txt'", TextView.class);
    target.bad_layout = Utils.findRequiredViewAsType(source, R.id.bad_layout, "field 'bad_layout'", RelativeLayout.class);
    // edit_view is checked against the custom SuperEditText2 class, so the layout must use that
    // view for this id.
    target.edit_view = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'edit_view'", SuperEditText2.class);
    target.cancel_txt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancel_txt'", TextView.class);
    target.submit_txt = Utils.findRequiredViewAsType(source, R.id.submit_txt, "field 'submit_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_16 target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nice_img = null;
    target.nice_txt = null;
    target.nice_layout = null;
    target.bad_img = null;
    target.bad_txt = null;
    target.bad_layout = null;
    target.edit_view = null;
    target.cancel_txt = null;
    target.submit_txt = null;
  }
}
