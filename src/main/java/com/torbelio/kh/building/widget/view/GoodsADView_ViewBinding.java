/*
 * Finds the four views of a GoodsADView by id and assigns them to its fields; unbind later sets
 * those fields back to null. The binding keeps its target only until unbind runs.
 */
package com.torbelio.kh.building.widget.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;

public class GoodsADView_ViewBinding implements Unbinder {
  private GoodsADView target;

  @UiThread
  public GoodsADView_ViewBinding(GoodsADView target) {
    // The target itself is used as the view to search, because GoodsADView inflates its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public GoodsADView_ViewBinding(GoodsADView target, View source) {
    this.target = target;

    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.goods_img = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goods_img'", RoundedImageView.class);
    target.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsADView target = this.target;
    // target is set to null on the first call, so a second unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references held by the target.
    target.root_layout = null;
    target.goods_img = null;
    target.goods_title = null;
    target.goods_price = null;
  }
}
