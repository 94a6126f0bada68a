/*
 * Fills RoomDrawLayout's search field and list fields by id under a source view, checking that
 * each one has the expected class. unbind clears target before nulling the fields, so calling it a
 * second time throws IllegalStateException.
 */
package com.torbelio.kh.building.widget.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class RoomDrawLayout_ViewBinding implements Unbinder {
  private RoomDrawLayout target;

  @UiThread
  public RoomDrawLayout_ViewBinding(RoomDrawLayout target) {
    this(target, target);
  }

  @UiThread
  public RoomDrawLayout_ViewBinding(RoomDrawLayout target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not an EditText; the next line does the same for
    // RecyclerView.
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.room_rv = Utils.findRequiredViewAsType(source, R.id.room_rv, "field 'room_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomDrawLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_search = null;
    target.room_rv = null;
  }
}
