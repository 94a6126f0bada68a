/*
 * Binds another detail row variant for a bean whose viewType equals the constant in isItemView. It
 * fills title, tag labels, quoted price, house type, area, unit price, opening time, storey and
 * address, all from detailResponse. A null response leaves every view untouched. Unlike the _2_1
 * row, tags are shown as given, with no state label or selection.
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

public class SaleRoomDetailViewHolder_2_2 implements RViewItem<SaleDetailBean> {

    @Override
    public boolean isItemView(SaleDetailBean salesModel, int position) {
        return salesModel.viewType == 1048610;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_sale_detail_type_2_2;
    }

    @Override
    public void convert(RViewHolder holder, SaleDetailBean saleDetailBean, int position) {
        TextView title_txt = holder.getView(R.id.title_txt);// 标题
        LabelsView labels_view = holder.getView(R.id.labels_view);// 标签

        TextView des_1_Txt = holder.getView(R.id.des_1_txt);// 一些描述
        TextView des_2_Txt = holder.getView(R.id.des_2_txt_1);
        TextView des_3_Txt = holder.getView(R.id.des_3_txt_1);
        TextView price_txt = holder.getView(R.id.price_txt);// 报价/均价

        TextView title_2_des = holder.getView(R.id.title_2_des);
        TextView title_3_des = holder.getView(R.id.title_3_des);
        TextView title_4_des = holder.getView(R.id.title_4_des);

        DetailResponse detailResponse = saleDetailBean.detailResponse;
        if (detailResponse != null) {
            // Quoted price and unit price each get a fixed unit suffix, for example a quotedPrice
            // of 120 shows as 120万.
            des_1_Txt.setText(detailResponse.quotedPrice + "万");// 一些描述
            des_2_Txt.setText("" + detailResponse.houseType);
            des_3_Txt.setText(detailResponse.square + "m");
            price_txt.setText(detailResponse.price + "元/m");// 报价/均价
            title_txt.setText("" + detailResponse.title);// 标题

            // The list is passed without copying, since nothing is added to it here. A null or
            // empty list leaves the labels view untouched rather than clearing it.
            List<String> tagsList = detailResponse.tagsName;
            if (tagsList != null && tagsList.size() > 0) {
                labels_view.setLabels(tagsList);// 标签
            }

            title_2_des.setText(""+detailResponse.openingTime);
            title_3_des.setText(""+detailResponse.storey);
            title_4_des.setText(""+detailResponse.address);
        }
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
