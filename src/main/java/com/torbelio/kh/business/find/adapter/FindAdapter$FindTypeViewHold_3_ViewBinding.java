/*
 * Connects a FindTypeViewHold_3 to its inflated row. The constructor looks up twenty-five child
 * views by resource id and stores each in the holder field of the same name, and unbind clears
 * them again. Most fields come in pairs: the unsuffixed view serves the first neighbour entry and
 * the _2 view serves the second, as onBindViewHolder fills them. ButterKnife.bind in the holder's
 * constructor finds this class by its name and runs the constructor. That has to happen before the
 * holder attaches listeners to do_create_msg, do_create_msg_2, data_1_layout and data_2_layout,
 * because those listeners are set on the fields filled here.
 */
package com.torbelio.kh.business.find.adapter;

import android.view.View;
import android.widget.ImageView;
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

public class FindAdapter$FindTypeViewHold_3_ViewBinding implements Unbinder {
  /**
   * Holder under binding. It is set to null by unbind, so a repeated unbind can be told apart from
   * the first.
   */
  private FindAdapter.FindTypeViewHold_3 target;

  @UiThread
  public FindAdapter$FindTypeViewHold_3_ViewBinding(FindAdapter.FindTypeViewHold_3 target,
      View source) {
    // Every view below must exist in the layout passed as source, because a required lookup has no
    // fallback.
    this.target = target;

    // Each call searches source for the id and casts the view to the class given. A missing id or
    // a wrong view type fails with an exception that quotes the field description, so a layout
    // change that renames or retypes any of these ids breaks the row when its holder is created.
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", CardView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", CardView.class);
    target.data_2_layout = Utils.findRequiredViewAsType(source, R.id.data_2_layout, "field 'data_2_layout'", RelativeLayout.class);
    target.data_1_layout = Utils.findRequiredViewAsType(source, R.id.data_1_layout, "field 'data_1_layout'", RelativeLayout.class);
    target.more_layout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'more_layout'", RelativeLayout.class);
    target.do_create_msg = Utils.findRequiredViewAsType(source, R.id.do_create_msg, "field 'do_create_msg'", TextView.class);
    target.do_create_msg_2 = Utils.findRequiredViewAsType(source, R.id.do_create_msg_2, "field 'do_create_msg_2'", TextView.class);
    // head_img and head_img_2 are circular avatar views. Glide loads into them in
    // onBindViewHolder, with a fallback image if the load fails.
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.head_img_2 = Utils.findRequiredViewAsType(source, R.id.head_img_2, "field 'head_img_2'", CircleImageView.class);
    target.nikeName = Utils.findRequiredViewAsType(source, R.id.nikeName, "field 'nikeName'", TextView.class);
    target.nikeName_2 = Utils.findRequiredViewAsType(source, R.id.nikeName_2, "field 'nikeName_2'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.date_2 = Utils.findRequiredViewAsType(source, R.id.date_2, "field 'date_2'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title_2'", TextView.class);
    // The two image lists are RecyclerViews. Each bind in FindAdapter gives them their own
    // three-column grid and ImgShowAdapter, or removes the adapter when an entry has no files.
    target.content_img_rv = Utils.findRequiredViewAsType(source, R.id.content_img_rv, "field 'content_img_rv'", RecyclerView.class);
    target.content_img_rv_2 = Utils.findRequiredViewAsType(source, R.id.content_img_rv_2, "field 'content_img_rv_2'", RecyclerView.class);
    target.tag_txt = Utils.findRequiredViewAsType(source, R.id.tag_txt, "field 'tag_txt'", TextView.class);
    target.tag_txt_2 = Utils.findRequiredViewAsType(source, R.id.tag_txt_2, "field 'tag_txt_2'", TextView.class);
    // invited_count_ic holds the like icon that onBindViewHolder switches between the selected and
    // normal image. invited_count beside it shows the like count, and info_num shows the comment
    // count.
    target.invited_count_ic = Utils.findRequiredViewAsType(source, R.id.invited_count_ic, "field 'invited_count_ic'", ImageView.class);
    target.invited_count_ic_2 = Utils.findRequiredViewAsType(source, R.id.invited_count_ic_2, "field 'invited_count_ic_2'", ImageView.class);
    target.invited_count = Utils.findRequiredViewAsType(source, R.id.invited_count, "field 'invited_count'", TextView.class);
    target.invited_count_2 = Utils.findRequiredViewAsType(source, R.id.invited_count_2, "field 'invited_count_2'", TextView.class);
    target.info_num = Utils.findRequiredViewAsType(source, R.id.info_num, "field 'info_num'", TextView.class);
    target.info_num_2 = Utils.findRequiredViewAsType(source, R.id.info_num_2, "field 'info_num_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the holder can still be cleared after the instance's
    // own reference is nulled.
    FindAdapter.FindTypeViewHold_3 target = this.target;
    // A second unbind throws IllegalStateException instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-five view fields in the same set the constructor assigned, so no view of
    // this row stays referenced through the holder.
    target.data_layout = null;
    target.empty_layout = null;
    target.data_2_layout = null;
    target.data_1_layout = null;
    target.more_layout = null;
    target.do_create_msg = null;
    target.do_create_msg_2 = null;
    target.head_img = null;
    target.head_img_2 = null;
    target.nikeName = null;
    target.nikeName_2 = null;
    target.date = null;
    target.date_2 = null;
    target.title = null;
    target.title_2 = null;
    target.content_img_rv = null;
    target.content_img_rv_2 = null;
    target.tag_txt = null;
    target.tag_txt_2 = null;
    target.invited_count_ic = null;
    target.invited_count_ic_2 = null;
    target.invited_count = null;
    target.invited_count_2 = null;
    target.info_num = null;
    target.info_num_2 = null;
  }
}
