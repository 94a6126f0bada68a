/*
 * Looks up SuperEditText's two child views by id, assigns them to its fields, and clears them
 * again on unbind. The one-argument constructor uses the view itself as the search root.
 * findRequiredViewAsType throws, naming the field, if an id is missing or the view has the wrong
 * type.
 */
package com.torbelio.kh.building.widget.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class SuperEditText_ViewBinding implements Unbinder {
  private SuperEditText target;

  @UiThread
  public SuperEditText_ViewBinding(SuperEditText target) {
    this(target, target);
  }

  @UiThread
  public SuperEditText_ViewBinding(SuperEditText target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editText'", EditText.class);
    target.count_des = Utils.findRequiredViewAsType(source, R.id.count_des, "field 'count_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperEditText target = this.target;
    // Repeating unbind throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.count_des = null;
  }
}
