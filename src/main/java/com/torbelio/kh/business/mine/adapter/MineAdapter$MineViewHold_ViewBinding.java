/*
 * Binds each view field of a MineViewHold to the child with the matching id under a root view, and
 * drops those references again on unbind. The constructor looks up all nineteen ids through
 * ButterKnife's Utils, which fails with an exception naming the field if a view is missing or has
 * the wrong type, so the inflated layout must contain every one of them. unbind can run only once
 * per binding.
 */
package com.torbelio.kh.business.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineAdapter$MineViewHold_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private MineAdapter.MineViewHold target;

  /**
   * Must run on the UI thread; source is the root view to search, and each lookup's text argument
   * is used only in the failure message.
   */
  @UiThread
  public MineAdapter$MineViewHold_ViewBinding(MineAdapter.MineViewHold target, View source) {
    this.target = target;

    target.nike_name = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nike_name'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.point_text = Utils.findRequiredViewAsType(source, R.id.point_text, "field 'point_text'", TextView.class);
    target.accumulate_points_layout = Utils.findRequiredViewAsType(source, R.id.accumulate_points_layout, "field 'accumulate_points_layout'", RelativeLayout.class);
    target.setting_ic = Utils.findRequiredViewAsType(source, R.id.setting_ic, "field 'setting_ic'", ImageView.class);
    target.msg_ic = Utils.findRequiredViewAsType(source, R.id.msg_ic, "field 'msg_ic'", ImageView.class);
    target.type_1_count = Utils.findRequiredViewAsType(source, R.id.type_1_count, "field 'type_1_count'", TextView.class);
    // The three plain View fields use findRequiredView without a type check, since any View is
    // acceptable for them.
    target.wait_view = Utils.findRequiredView(source, R.id.wait_view, "field 'wait_view'");
    target.type_2_count = Utils.findRequiredViewAsType(source, R.id.type_2_count, "field 'type_2_count'", TextView.class);
    target.doing_view = Utils.findRequiredView(source, R.id.doing_view, "field 'doing_view'");
    target.type_3_count = Utils.findRequiredViewAsType(source, R.id.type_3_count, "field 'type_3_count'", TextView.class);
    target.finish_view = Utils.findRequiredView(source, R.id.finish_view, "field 'finish_view'");
    target.type_4 = Utils.findRequiredViewAsType(source, R.id.type_4, "field 'type_4'", TextView.class);
    target.house_layout = Utils.findRequiredViewAsType(source, R.id.house_layout, "field 'house_layout'", RelativeLayout.class);
    target.account_layout = Utils.findRequiredViewAsType(source, R.id.account_layout, "field 'account_layout'", RelativeLayout.class);
    target.go_type_layout = Utils.findRequiredViewAsType(source, R.id.go_type_layout, "field 'go_type_layout'", RelativeLayout.class);
    target.community_layout = Utils.findRequiredViewAsType(source, R.id.community_layout, "field 'community_layout'", RelativeLayout.class);
    target.door_layout = Utils.findRequiredViewAsType(source, R.id.door_layout, "field 'door_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAdapter.MineViewHold target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later step failed, the binding would still count
    // as unbound.
    this.target = null;

    // Nulling every field stops the holder from keeping the view tree reachable after it is
    // unbound.
    target.nike_name = null;
    target.llHeader = null;
    target.head_img = null;
    target.point_text = null;
    target.accumulate_points_layout = null;
    target.setting_ic = null;
    target.msg_ic = null;
    target.type_1_count = null;
    target.wait_view = null;
    target.type_2_count = null;
    target.doing_view = null;
    target.type_3_count = null;
    target.finish_view = null;
    target.type_4 = null;
    target.house_layout = null;
    target.account_layout = null;
    target.go_type_layout = null;
    target.community_layout = null;
    target.door_layout = null;
  }
}
