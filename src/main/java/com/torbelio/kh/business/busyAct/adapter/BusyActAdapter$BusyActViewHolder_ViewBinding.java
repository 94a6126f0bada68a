/*
 * Wires the views of one activity list row into a BusyActAdapter.BusyActViewHolder and later
 * releases them. The constructor looks up eleven views by id in the row's root view and stores
 * them in the holder's fields. unbind sets those same fields back to null. After unbind the holder
 * must not be used for view access, since every field touched here is then null.
 */
package com.torbelio.kh.business.busyAct.adapter;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class BusyActAdapter$BusyActViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BusyActAdapter.BusyActViewHolder target;

  /**
   * Each lookup throws, with the quoted field description in its message, if the row has no view
   * with that id or the view has another type. The row layout and these field types must therefore
   * stay in step.
   */
  @UiThread
  public BusyActAdapter$BusyActViewHolder_ViewBinding(BusyActAdapter.BusyActViewHolder target,
      View source) {
    this.target = target;

    target.body_layout = Utils.findRequiredViewAsType(source, R.id.body_layout, "field 'body_layout'", LinearLayout.class);
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date_txt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'date_txt'", TextView.class);
    target.address_txt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'address_txt'", TextView.class);
    target.interest_test = Utils.findRequiredViewAsType(source, R.id.interest_test, "field 'interest_test'", TextView.class);
    target.invited_count = Utils.findRequiredViewAsType(source, R.id.invited_count, "field 'invited_count'", TextView.class);
    target.over_layout = Utils.findRequiredViewAsType(source, R.id.over_layout, "field 'over_layout'", RelativeLayout.class);
    target.tip_head_img_1 = Utils.findRequiredViewAsType(source, R.id.tip_head_img_1, "field 'tip_head_img_1'", CircleImageView.class);
    target.tip_head_img_2 = Utils.findRequiredViewAsType(source, R.id.tip_head_img_2, "field 'tip_head_img_2'", CircleImageView.class);
    target.tip_head_img_3 = Utils.findRequiredViewAsType(source, R.id.tip_head_img_3, "field 'tip_head_img_3'", CircleImageView.class);
  }

  /**
   * Clears the stored target before nulling the fields, so a repeated call finds null and throws
   * instead of running twice. Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusyActAdapter.BusyActViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body_layout = null;
    target.top_img = null;
    target.title = null;
    target.date_txt = null;
    target.address_txt = null;
    target.interest_test = null;
    target.invited_count = null;
    target.over_layout = null;
    target.tip_head_img_1 = null;
    target.tip_head_img_2 = null;
    target.tip_head_img_3 = null;
  }
}
