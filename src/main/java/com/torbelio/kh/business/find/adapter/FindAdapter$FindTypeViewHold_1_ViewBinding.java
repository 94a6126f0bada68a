/*
 * Connects a FindTypeViewHold_1 to the views of its inflated row. The constructor looks up twelve
 * child views by resource id and stores each one in the holder field of the same name. unbind
 * later sets those same fields back to null. ButterKnife.bind in the holder's constructor finds
 * this class by its name and calls the constructor, so every field is filled before that
 * constructor attaches click listeners to more_layout, main_img, data_1_layout and data_2_layout.
 * unbind works only once per instance.
 */
package com.torbelio.kh.business.find.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;

public class FindAdapter$FindTypeViewHold_1_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private FindAdapter.FindTypeViewHold_1 target;

  @UiThread
  public FindAdapter$FindTypeViewHold_1_ViewBinding(FindAdapter.FindTypeViewHold_1 target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. A missing view
    // or a wrong type ends in an exception whose message uses the quoted field description, so the
    // inflated layout must contain all twelve ids with matching view types.
    target.more_layout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'more_layout'", RelativeLayout.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", CardView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", CardView.class);
    target.main_img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_img'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date_txt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'date_txt'", TextView.class);
    target.content_img = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'content_img'", RoundedImageView.class);
    target.data_1_layout = Utils.findRequiredViewAsType(source, R.id.data_1_layout, "field 'data_1_layout'", RelativeLayout.class);
    target.data_2_layout = Utils.findRequiredViewAsType(source, R.id.data_2_layout, "field 'data_2_layout'", RelativeLayout.class);
    target.title_2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title_2'", TextView.class);
    target.date_2_txt = Utils.findRequiredViewAsType(source, R.id.date_2_txt, "field 'date_2_txt'", TextView.class);
    target.content_img_2 = Utils.findRequiredViewAsType(source, R.id.content_img_2, "field 'content_img_2'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below still reaches the
    // holder after this.target is gone.
    FindAdapter.FindTypeViewHold_1 target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views, so stale views cannot be reached through
    // the holder afterwards.
    target.more_layout = null;
    target.data_layout = null;
    target.empty_layout = null;
    target.main_img = null;
    target.title = null;
    target.date_txt = null;
    target.content_img = null;
    target.data_1_layout = null;
    target.data_2_layout = null;
    target.title_2 = null;
    target.date_2_txt = null;
    target.content_img_2 = null;
  }
}
