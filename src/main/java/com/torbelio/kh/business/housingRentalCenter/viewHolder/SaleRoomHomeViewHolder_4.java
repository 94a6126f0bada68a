/*
 * Supplies a static home-list row whose layout needs no data binding.
 */
package com.torbelio.kh.business.housingRentalCenter.viewHolder;

import android.content.Context;

import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleRoomBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class SaleRoomHomeViewHolder_4 implements RViewItem<SaleRoomBean> {
    private Context context;

    public SaleRoomHomeViewHolder_4(Context context) {
        this.context = context;
    }

    @Override
    public void convert(RViewHolder replenish, SaleRoomBean data, int position) {

    }

    @Override
    public boolean isItemView(SaleRoomBean input, int position) {
        // Selected for beans whose viewType equals 131076.
        return input.viewType== 131076;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_sale_room_type_4;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
