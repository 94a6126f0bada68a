/*
 * Binds the nine views of the first menu row into a MenuViewHolderType_1: a layout, a circular
 * image and a name for each of the left, middle and right slots. It clears them all again on
 * unbind.
 */
package com.torbelio.kh.business.shell.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MenuAdapter$MenuViewHolderType_1_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private MenuAdapter.MenuViewHolderType_1 target;

  @UiThread
  public MenuAdapter$MenuViewHolderType_1_ViewBinding(MenuAdapter.MenuViewHolderType_1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view has a different
    // type, and it names the field in the message. A layout missing any of these ids therefore
    // fails as soon as the holder is created.
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", RelativeLayout.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", CircleImageView.class);
    target.left_name = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'left_name'", TextView.class);
    target.mid_layout = Utils.findRequiredViewAsType(source, R.id.mid_layout, "field 'mid_layout'", RelativeLayout.class);
    target.mid_img = Utils.findRequiredViewAsType(source, R.id.mid_img, "field 'mid_img'", CircleImageView.class);
    target.mid_name = Utils.findRequiredViewAsType(source, R.id.mid_name, "field 'mid_name'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", RelativeLayout.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", CircleImageView.class);
    target.right_name = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'right_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.MenuViewHolderType_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above and throws.
    this.target = null;

    target.left_layout = null;
    target.left_img = null;
    target.left_name = null;
    target.mid_layout = null;
    target.mid_img = null;
    target.mid_name = null;
    target.right_layout = null;
    target.right_img = null;
    target.right_name = null;
  }
}
