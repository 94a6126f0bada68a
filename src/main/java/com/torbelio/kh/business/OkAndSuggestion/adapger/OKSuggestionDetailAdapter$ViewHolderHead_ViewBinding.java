/*
 * Wires the eleven view fields of OKSuggestionDetailAdapter.ViewHolderHead to views in the head
 * row, and detaches them again. ButterKnife.bind in the holder's constructor runs this
 * constructor, so every field is set before bindHead reads it. Unbind drops the target and nulls
 * each field, so the holder no longer holds the views. The two must run in that order, and unbind
 * only once.
 */
package com.torbelio.kh.business.OkAndSuggestion.adapger;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OKSuggestionDetailAdapter$ViewHolderHead_ViewBinding implements Unbinder {
  private OKSuggestionDetailAdapter.ViewHolderHead target;

  @UiThread
  public OKSuggestionDetailAdapter$ViewHolderHead_ViewBinding(
      OKSuggestionDetailAdapter.ViewHolderHead target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or the view is of another class,
    // ButterKnife throws with the quoted field name. So a layout edit that drops one of these ids
    // fails as soon as a head holder is built.
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.nike_name = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nike_name'", TextView.class);
    target.time_txt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
    target.reply_txt = Utils.findRequiredViewAsType(source, R.id.reply_txt, "field 'reply_txt'", TextView.class);
    target.content_des = Utils.findRequiredViewAsType(source, R.id.content_des, "field 'content_des'", TextView.class);
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tag_layout'", RelativeLayout.class);
    target.tag_img = Utils.findRequiredViewAsType(source, R.id.tag_img, "field 'tag_img'", ImageView.class);
    target.tag_txt = Utils.findRequiredViewAsType(source, R.id.tag_txt, "field 'tag_txt'", TextView.class);
    target.photo_rv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photo_rv'", RecyclerView.class);
    target.empty_1 = Utils.findRequiredViewAsType(source, R.id.empty_1, "field 'empty_1'", TextView.class);
    target.empty_2 = Utils.findRequiredViewAsType(source, R.id.empty_2, "field 'empty_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OKSuggestionDetailAdapter.ViewHolderHead target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already cleared
    // the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_img = null;
    target.nike_name = null;
    target.time_txt = null;
    target.reply_txt = null;
    target.content_des = null;
    target.tag_layout = null;
    target.tag_img = null;
    target.tag_txt = null;
    target.photo_rv = null;
    target.empty_1 = null;
    target.empty_2 = null;
  }
}
