/*
 * Looks up the five views of a ViewImgHolder in its item view by resource id and stores them in
 * the holder's fields, then clears those fields on unbind. The constructor must run on the UI
 * thread before the holder touches its views, and unbind works only once.
 */
package com.torbelio.kh.business.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;

public class PhotoAdapter2$ViewImgHolder_ViewBinding implements Unbinder {
  private PhotoAdapter2.ViewImgHolder target;

  @UiThread
  public PhotoAdapter2$ViewImgHolder_ViewBinding(PhotoAdapter2.ViewImgHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the inflated layout or has the wrong
    // type, binding fails with an exception that names the field in quotes.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt'", TextView.class);
    target.image_delete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'image_delete'", ImageView.class);
    target.image_delete_group = Utils.findRequiredViewAsType(source, R.id.image_delete_group, "field 'image_delete_group'", Group.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter2.ViewImgHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so the binding no longer holds the holder once
    // unbind returns.
    this.target = null;

    target.img = null;
    target.txt = null;
    target.image_delete = null;
    target.image_delete_group = null;
    target.img_photo = null;
  }
}
