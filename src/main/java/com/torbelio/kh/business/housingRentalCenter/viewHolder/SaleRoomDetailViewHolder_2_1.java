/*
 * Binds a summary row for a sale detail bean whose viewType equals the constant in isItemView,
 * filling price, title, tag labels, house type, area, opening time and address from
 * detailResponse. When a state name is present, it is put first among the labels and marked
 * selected. Concatenating with an empty string turns non-string values into text, and null fields
 * into the text null. A null detailResponse leaves every view untouched.
 */
package com.torbelio.kh.business.housingRentalCenter.viewHolder;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleDetailBean;
import com.torbelio.kh.business.housingRentalCenter.data.remote.DetailResponse;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.ArrayList;
import java.util.List;

public class SaleRoomDetailViewHolder_2_1 implements RViewItem<SaleDetailBean> {

    @Override
    public boolean isItemView(SaleDetailBean salesModel, int position) {
        return salesModel.viewType == 1048609;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_sale_detail_type_2_1;
    }

    @Override
    public void convert(RViewHolder holder, SaleDetailBean saleDetailBean, int position) {
        TextView priceTxt = holder.getView(R.id.price_txt);
        TextView titleTxt = holder.getView(R.id.title_txt);
        LabelsView labelsView = holder.getView(R.id.labels_view);
        TextView des_1_Txt = holder.getView(R.id.des_1_txt);
        TextView des_2_Txt = holder.getView(R.id.des_2_txt);
        TextView dateTxt = holder.getView(R.id.date_txt);
        TextView addressTxt = holder.getView(R.id.address_txt);

        DetailResponse detailResponse = saleDetailBean.detailResponse;
        if (detailResponse != null) {
            priceTxt.setText("" + detailResponse.price);// 价格
            titleTxt.setText("" + detailResponse.title);//标题
            // Tags are copied so that inserting the state name does not modify
            // detailResponse.tagsName, which later binds of the same bean would otherwise see with
            // the name already added.
            List<String> tagsList = detailResponse.tagsName == null ? null : new ArrayList<>(detailResponse.tagsName);
            String checkStr = detailResponse.stateName;
            // When tagsList is null, the labels are left unset.
            if(tagsList != null){
                // Example: tags [A, B] with state S become [S, A, B].
                if(!TextUtils.isEmpty(checkStr))
                    tagsList.add(0,checkStr);
                labelsView.setLabels(tagsList);//标签
                if(!TextUtils.isEmpty(checkStr))
                    for(int i=0;i<tagsList.size();i++){
                        if(tagsList.get(i).equals(checkStr)){
                            labelsView.setSelects(new int[]{i});
                            break;
                        }
                    }
            }

            des_1_Txt.setText("" + detailResponse.houseType);//户型
            // Area is the raw square value followed by m.
            des_2_Txt.setText(detailResponse.square + "m");//面积
            dateTxt.setText("" + detailResponse.openingTime);//开盘时间
            addressTxt.setText("" + detailResponse.address);//详细地址
        }
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
