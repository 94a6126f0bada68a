/*
 * Binds the seven view fields of SuggestionReplyAdapter.ReplyViewHolder to views in a reply row,
 * and releases them on unbind. ButterKnife.bind in the holder's constructor runs this constructor,
 * so the fields are filled before the holder sets up sub_reply_rv and the reply_img click
 * listener. subAdapter has no BindView annotation, so it is not touched here.
 */
package com.torbelio.kh.business.OkAndSuggestion.adapger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SuggestionReplyAdapter$ReplyViewHolder_ViewBinding implements Unbinder {
  private SuggestionReplyAdapter.ReplyViewHolder target;

  @UiThread
  public SuggestionReplyAdapter$ReplyViewHolder_ViewBinding(
      SuggestionReplyAdapter.ReplyViewHolder target, View source) {
    this.target = target;

    target.reply_img = Utils.findRequiredViewAsType(source, R.id.reply_img, "field 'reply_img'", ImageView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.nike_name = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nike_name'", TextView.class);
    target.date_txt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'date_txt'", TextView.class);
    target.reply_des = Utils.findRequiredViewAsType(source, R.id.reply_des, "field 'reply_des'", TextView.class);
    target.photo_rv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photo_rv'", RecyclerView.class);
    // sub_reply_rv is required like the rest, so a row layout without it fails here, before the
    // holder can attach its nested adapter.
    target.sub_reply_rv = Utils.findRequiredViewAsType(source, R.id.sub_reply_rv, "field 'sub_reply_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionReplyAdapter.ReplyViewHolder target = this.target;
    // The first unbind clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reply_img = null;
    target.head_img = null;
    target.nike_name = null;
    target.date_txt = null;
    target.reply_des = null;
    target.photo_rv = null;
    target.sub_reply_rv = null;
  }
}
