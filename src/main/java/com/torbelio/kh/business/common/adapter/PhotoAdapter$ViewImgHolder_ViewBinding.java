/*
 * Fills a PhotoAdapter.ViewImgHolder's four views (add icon, label, delete icon and photo) from
 * its item view when ButterKnife.bind runs in the holder's constructor, and nulls them on unbind.
 */
package com.torbelio.kh.business.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class PhotoAdapter$ViewImgHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.ViewImgHolder target;

  @UiThread
  public PhotoAdapter$ViewImgHolder_ViewBinding(PhotoAdapter.ViewImgHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids or types fails at bind time.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt'", TextView.class);
    target.image_delete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'image_delete'", ImageView.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.ViewImgHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txt = null;
    target.image_delete = null;
    target.img_photo = null;
  }
}
