/*
 * ButterKnife view binding for OKSuggestionAdapter.ViewHolder_1. The constructor fills each of the
 * holder's eleven view fields from the item view, and unbind clears them again. The two calls pair
 * up per instance, and unbind may run only once after construction.
 */
package com.torbelio.kh.business.OkAndSuggestion.adapger;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OKSuggestionAdapter$ViewHolder_1_ViewBinding implements Unbinder {
  private OKSuggestionAdapter.ViewHolder_1 target;

  @UiThread
  public OKSuggestionAdapter$ViewHolder_1_ViewBinding(OKSuggestionAdapter.ViewHolder_1 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the item layout or the view has
    // another type, so the layout must contain every id listed here.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.nike_name = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nike_name'", TextView.class);
    target.time_txt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
    target.reply_txt = Utils.findRequiredViewAsType(source, R.id.reply_txt, "field 'reply_txt'", TextView.class);
    target.content_des = Utils.findRequiredViewAsType(source, R.id.content_des, "field 'content_des'", TextView.class);
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tag_layout'", RelativeLayout.class);
    target.tag_img = Utils.findRequiredViewAsType(source, R.id.tag_img, "field 'tag_img'", ImageView.class);
    target.tag_txt = Utils.findRequiredViewAsType(source, R.id.tag_txt, "field 'tag_txt'", TextView.class);
    target.photo_rv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photo_rv'", RecyclerView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before clearing makes a second unbind fail
    // with the exception below instead of passing silently.
    OKSuggestionAdapter.ViewHolder_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item views; the holder must not
    // touch these fields after this.
    target.root_layout = null;
    target.head_img = null;
    target.nike_name = null;
    target.time_txt = null;
    target.reply_txt = null;
    target.content_des = null;
    target.tag_layout = null;
    target.tag_img = null;
    target.tag_txt = null;
    target.photo_rv = null;
    target.card_view = null;
  }
}
