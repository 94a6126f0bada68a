/*
 * Binds a DiscussAdapter.DiscussViewHolder's six view fields to the matching views under a source
 * view, and clears them again on unbind. The constructor fills the holder, and unbind may run only
 * once, because a second call finds the target already cleared and throws.
 */
package com.torbelio.kh.business.houseKeeper.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.torbelio.kh.old.customview.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiscussAdapter$DiscussViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private DiscussAdapter.DiscussViewHolder target;

  @UiThread
  public DiscussAdapter$DiscussViewHolder_ViewBinding(DiscussAdapter.DiscussViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted text names the field in that error; star_layout comes from the view with id
    // star_bar.
    target.star_layout = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'star_layout'", RatingBar.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.nikeName = Utils.findRequiredViewAsType(source, R.id.nikeName, "field 'nikeName'", TextView.class);
    target.date_txt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'date_txt'", TextView.class);
    target.discuss_txt = Utils.findRequiredViewAsType(source, R.id.discuss_txt, "field 'discuss_txt'", TextView.class);
    target.number_star = Utils.findRequiredViewAsType(source, R.id.number_star, "field 'number_star'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussAdapter.DiscussViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.star_layout = null;
    target.head_img = null;
    target.nikeName = null;
    target.date_txt = null;
    target.discuss_txt = null;
    target.number_star = null;
  }
}
