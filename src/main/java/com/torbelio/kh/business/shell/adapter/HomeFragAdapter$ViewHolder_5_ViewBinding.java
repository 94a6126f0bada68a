/*
 * Connects the four views of the description row to the holder's fields by id: image, text,
 * clickable body and the "more" area. Each lookup is checked for presence and type. unbind drops
 * all four references and the target, and a second unbind call throws because the target is
 * already null.
 */
package com.torbelio.kh.business.shell.adapter;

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

public class HomeFragAdapter$ViewHolder_5_ViewBinding implements Unbinder {
  private HomeFragAdapter.ViewHolder_5 target;

  @UiThread
  public HomeFragAdapter$ViewHolder_5_ViewBinding(HomeFragAdapter.ViewHolder_5 target,
      View source) {
    this.target = target;

    target.content_img = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'content_img'", RoundedImageView.class);
    target.content_des = Utils.findRequiredViewAsType(source, R.id.content_des, "field 'content_des'", TextView.class);
    target.body_layout = Utils.findRequiredViewAsType(source, R.id.body_layout, "field 'body_layout'", LinearLayout.class);
    // The holder's constructor attaches click listeners to body_layout and more_layout right after
    // binding, so both must be found here first.
    target.more_layout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'more_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragAdapter.ViewHolder_5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_img = null;
    target.content_des = null;
    target.body_layout = null;
    target.more_layout = null;
  }
}
