/*
 * Binds the QR-code row's root_layout and content_img into the holder, so the adapter can set a
 * click target and load an image into them. unbind nulls both and rejects a second call.
 */
package com.torbelio.kh.business.shell.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;

public class HomeFragAdapter$ViewHolder_7_ViewBinding implements Unbinder {
  private HomeFragAdapter.ViewHolder_7 target;

  @UiThread
  public HomeFragAdapter$ViewHolder_7_ViewBinding(HomeFragAdapter.ViewHolder_7 target,
      View source) {
    this.target = target;

    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    // The view under this id must be a RoundedImageView, the type the holder field declares; a
    // view of another class makes the lookup throw.
    target.content_img = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'content_img'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragAdapter.ViewHolder_7 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.content_img = null;
  }
}
