/*
 * Connects a FindTypeViewHold_2 to the views of its inflated row. The constructor looks up twelve
 * child views by resource id and stores each one in the holder field of the same name. unbind
 * later clears those fields to null. ButterKnife.bind in the holder's constructor finds this class
 * by name and runs the constructor. Only after that does the holder create its DateHandler and
 * attach listeners to more_layout, main_img, data_layout and vote_btn_txt. Those listeners, and
 * the handler's countdown updates, all depend on these fields being set.
 */
package com.torbelio.kh.business.find.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;

public class FindAdapter$FindTypeViewHold_2_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is nulled by unbind, which makes a second unbind call detectable.
   */
  private FindAdapter.FindTypeViewHold_2 target;

  @UiThread
  public FindAdapter$FindTypeViewHold_2_ViewBinding(FindAdapter.FindTypeViewHold_2 target,
      View source) {
    // The holder's dateHandler is not set here. It is built in the holder's own constructor after
    // this binding has run.
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // or a wrong type raises an exception naming the quoted field. The layout must therefore
    // contain every id here, including the four countdown texts that DateHandler writes each tick.
    target.more_layout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'more_layout'", RelativeLayout.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", CardView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", CardView.class);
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
    // Reads the field into a local first, so the nulling below still reaches the holder after
    // this.target is cleared.
    FindAdapter.FindTypeViewHold_2 target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the countdown text fields are null. A DateHandler message arriving later would
    // find them unset.
    target.more_layout = null;
    target.data_layout = null;
    target.empty_layout = null;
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
