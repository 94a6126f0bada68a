/*
 * Fills a PictureViewHolder_1's imageView from the R.id.img_1 view when ButterKnife.bind runs in
 * the holder's constructor, and clears it on unbind.
 */
package com.torbelio.kh.business.common.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class ImgShowAdapter$PictureViewHolder_1_ViewBinding implements Unbinder {
  private ImgShowAdapter.PictureViewHolder_1 target;

  @UiThread
  public ImgShowAdapter$PictureViewHolder_1_ViewBinding(
      ImgShowAdapter.PictureViewHolder_1 target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or is not an ImageView, naming the field in the
    // message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgShowAdapter.PictureViewHolder_1 target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
