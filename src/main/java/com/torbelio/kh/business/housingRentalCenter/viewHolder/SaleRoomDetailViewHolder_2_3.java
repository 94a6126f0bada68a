/*
 * Binds the rental variant of the detail row for a bean whose viewType equals the constant in
 * isItemView. It fills rent, title, tags, house type, area, storey, orientation, payment type and
 * address from detailResponse. It shows rent where the sale variants show price. Like _2_2, it
 * shows tags as given, without a state label.
 */
package com.torbelio.kh.business.housingRentalCenter.viewHolder;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleDetailBean;
import com.torbelio.kh.business.housingRentalCenter.data.remote.DetailResponse;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.List;

public class SaleRoomDetailViewHolder_2_3 implements RViewItem<SaleDetailBean> {

    @Override
    public boolean isItemView(SaleDetailBean salesModel, int position) {
        return salesModel.viewType == 1048611;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_sale_detail_type_2_3;
    }

    @Override
    public void convert(RViewHolder holder, SaleDetailBean saleDetailBean, int position) {
        TextView priceTxt = holder.getView(R.id.price_txt);
        TextView titleTxt = holder.getView(R.id.title_txt);
        LabelsView labelsView = holder.getView(R.id.labels_view);
        TextView des_1_Txt = holder.getView(R.id.des_1_txt);
        TextView des_2_Txt = holder.getView(R.id.des_2_txt);
        TextView des_3_Txt = holder.getView(R.id.des_3_txt);
        TextView direction_des = holder.getView(R.id.direction_des);
        TextView pay_style_des = holder.getView(R.id.pay_style_des);
        TextView address_des = holder.getView(R.id.address_des);

        // A null detailResponse skips every view and leaves them as they were.
        DetailResponse detailResponse = saleDetailBean.detailResponse;
        if (detailResponse != null) {
            priceTxt.setText(""+detailResponse.rent);// 价格
            titleTxt.setText(""+detailResponse.title);//标题
            List<String> tagsList = detailResponse.tagsName;
            // Labels are set only for a non-empty list; a null or empty tag list does not clear
            // labels already on the view.
            if(tagsList != null && tagsList.size() > 0){
                labelsView.setLabels(tagsList);//标签
            }

            des_1_Txt.setText(""+detailResponse.houseType);
            // The empty-string prefix turns each value into text, so a null field shows as null.
            des_2_Txt.setText(""+detailResponse.square+"m");
            des_3_Txt.setText(""+detailResponse.storey);
            direction_des.setText(""+detailResponse.orientation);
            pay_style_des.setText(""+detailResponse.payingType);
            address_des.setText(""+detailResponse.address);
        }
    }

        @Override
    public boolean openClick() {
        return false;
    }
}
