/*
 * Shows a detail row's type_3_info text in a single TextView.
 */
package com.torbelio.kh.business.housingRentalCenter.viewHolder;

import android.content.Context;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleDetailBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class SaleRoomDetailViewHolder_3 implements RViewItem<SaleDetailBean> {
    private Context context;

    public SaleRoomDetailViewHolder_3(Context context) {
        this.context = context;
    }


    @Override
    public void convert(RViewHolder replenish, SaleDetailBean data, int position) {
        TextView infoTxt=replenish.getView(R.id.info_txt);
        // Appending "" turns type_3_info into a String whatever its type; a null value becomes the
        // literal text null.
        infoTxt.setText(data.type_3_info+"");
    }

    @Override
    public boolean isItemView(SaleDetailBean input, int position) {
        // Selected for beans whose viewType equals 65539.
        return input.viewType== 65539;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_sale_detail_type_3;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
