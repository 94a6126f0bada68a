/*
 * Finds the thirteen views of a house listing row by resource id and assigns them to the fields of
 * a SaleRoomAdapter.SaleViewHolder. The holder relies on these assignments for its click handling
 * and its field reads in onBindViewHolder. unbind reverses the assignment by nulling every field,
 * and it may be called only once.
 */
package com.torbelio.kh.business.housingRentalCenter.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;

public class SaleRoomAdapter$SaleViewHolder_ViewBinding implements Unbinder {
  private SaleRoomAdapter.SaleViewHolder target;

  @UiThread
  public SaleRoomAdapter$SaleViewHolder_ViewBinding(SaleRoomAdapter.SaleViewHolder target,
      View source) {
    this.target = target;

    // Every lookup requires the view to exist in item_sale_room_layout with exactly the named
    // type; otherwise construction fails with an exception naming the field.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.space_txt = Utils.findRequiredViewAsType(source, R.id.space_txt, "field 'space_txt'", TextView.class);
    target.address_txt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'address_txt'", TextView.class);
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tag_layout'", LinearLayout.class);
    // LabelsView and RoundedImageView are third-party view types, so the layout must declare those
    // exact classes for these ids.
    target.labels_view = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labels_view'", LabelsView.class);
    target.price_txt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'price_txt'", TextView.class);
    target.other_unit_txt = Utils.findRequiredViewAsType(source, R.id.other_unit_txt, "field 'other_unit_txt'", TextView.class);
    // The three new_unit_txt views are the unit pieces shown only for category 1 listings.
    target.new_unit_txt_1 = Utils.findRequiredViewAsType(source, R.id.new_unit_txt_1, "field 'new_unit_txt_1'", TextView.class);
    target.new_unit_txt_2 = Utils.findRequiredViewAsType(source, R.id.new_unit_txt_2, "field 'new_unit_txt_2'", TextView.class);
    target.new_unit_txt_3 = Utils.findRequiredViewAsType(source, R.id.new_unit_txt_3, "field 'new_unit_txt_3'", TextView.class);
    target.home_type_txt = Utils.findRequiredViewAsType(source, R.id.home_type_txt, "field 'home_type_txt'", TextView.class);
    target.main_img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_img'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleRoomAdapter.SaleViewHolder target = this.target;
    // Guards against unbinding twice; the second call throws rather than clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to its views.
    target.root_layout = null;
    target.title_txt = null;
    target.space_txt = null;
    target.address_txt = null;
    target.tag_layout = null;
    target.labels_view = null;
    target.price_txt = null;
    target.other_unit_txt = null;
    target.new_unit_txt_1 = null;
    target.new_unit_txt_2 = null;
    target.new_unit_txt_3 = null;
    target.home_type_txt = null;
    target.main_img = null;
  }
}
