/*
 * Fills the search box and room list fields of a DialogStyle_6 by looking both views up under a
 * root view, which by default is the dialog window's decor view. unbind nulls them again so the
 * dialog no longer holds the views, and a lookup throws if a view is missing or has another type.
 */
package com.torbelio.kh.building.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DialogStyle_6_ViewBinding implements Unbinder {
  private DialogStyle_6 target;

  @UiThread
  public DialogStyle_6_ViewBinding(DialogStyle_6 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStyle_6_ViewBinding(DialogStyle_6 target, View source) {
    this.target = target;

    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.room_rv = Utils.findRequiredViewAsType(source, R.id.room_rv, "field 'room_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStyle_6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.edit_search = null;
    target.room_rv = null;
  }
}
