/*
 * Looks up the banner image view in a view holder's item layout and assigns it to the holder, then
 * clears that field on unbind. The target field also records whether the binding is still live: it
 * is non-null after construction and null after unbind().
 */
package com.torbelio.kh.business.shell.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;

public class BannerRVAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private BannerRVAdapter.BannerViewHolder target;

  @UiThread
  public BannerRVAdapter$BannerViewHolder_ViewBinding(BannerRVAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no R.id.img_view or it is not a RoundedImageView; the quoted text
    // names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imageView'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerRVAdapter.BannerViewHolder target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
