/*
 * Fills a PictureViewHolder_2's img_2 from the R.id.img_2 view when ButterKnife.bind runs in its
 * constructor, and clears it again on unbind.
 */
package com.torbelio.kh.business.common.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;

public class ImgShowAdapter$PictureViewHolder_2_ViewBinding implements Unbinder {
  private ImgShowAdapter.PictureViewHolder_2 target;

  @UiThread
  public ImgShowAdapter$PictureViewHolder_2_ViewBinding(
      ImgShowAdapter.PictureViewHolder_2 target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view that is not a RoundedImageView fails here.
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgShowAdapter.PictureViewHolder_2 target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_2 = null;
  }
}
