/*
 * Looks up the ten views of a vote row by id and stores them in the matching fields of a
 * VoteAdapter.VoteViewHold, then nulls those fields again in unbind. ButterKnife.bind in the
 * holder's constructor reaches this class, so the fields are set before that constructor goes on
 * to add its click listeners. Each lookup throws if a view is missing or of another type, with the
 * field name in the message.
 */
package com.torbelio.kh.business.find.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;

public class VoteAdapter$VoteViewHold_ViewBinding implements Unbinder {
  private VoteAdapter.VoteViewHold target;

  @UiThread
  public VoteAdapter$VoteViewHold_ViewBinding(VoteAdapter.VoteViewHold target, View source) {
    // The target is kept only so unbind can clear its fields later.
    this.target = target;

    // findRequiredViewAsType also casts to the given class, so main_img must be a RoundedImageView
    // in the layout.
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    target.over_layout = Utils.findRequiredViewAsType(source, R.id.over_layout, "field 'over_layout'", RelativeLayout.class);
    target.main_img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_img'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time_layout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'time_layout'", LinearLayout.class);
    target.day_txt = Utils.findRequiredViewAsType(source, R.id.day_txt, "field 'day_txt'", TextView.class);
    target.hour_txt = Utils.findRequiredViewAsType(source, R.id.hour_txt, "field 'hour_txt'", TextView.class);
    target.minute_txt = Utils.findRequiredViewAsType(source, R.id.minute_txt, "field 'minute_txt'", TextView.class);
    target.second_txt = Utils.findRequiredViewAsType(source, R.id.second_txt, "field 'second_txt'", TextView.class);
    target.vote_btn_txt = Utils.findRequiredViewAsType(source, R.id.vote_btn_txt, "field 'vote_btn_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteAdapter.VoteViewHold target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_layout = null;
    target.over_layout = null;
    target.main_img = null;
    target.title = null;
    target.time_layout = null;
    target.day_txt = null;
    target.hour_txt = null;
    target.minute_txt = null;
    target.second_txt = null;
    target.vote_btn_txt = null;
  }
}
