/*
 * Binds the type-1 header row of a payment list. It shows the amount and tv_yc text from the
 * RejPayBean and an address built from the community and room names of the OfficeModel given at
 * construction, so every header bound by one instance shows the same address.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.RejPayBean;

public class RejPayItemA implements RViewItem<RejPayBean> {

    private OfficeModel mHousePropertyBean;

    public RejPayItemA(OfficeModel mHousePropertyBean) {
        this.mHousePropertyBean = mHousePropertyBean;
    }

    @Override
    public void convert(RViewHolder holder, RejPayBean data, int position) {

        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_address = holder.getView(R.id.tv_address);
        TextView tv_yc = holder.getView(R.id.tv_yc);

        tv_money.setText(data.tv_money);
        tv_yc.setText(data.tv_yc);
        // Three spaces separate the community name from the room name.
        tv_address.setText(mHousePropertyBean.getCommunityName() + "   " + mHousePropertyBean.getRoomName());
    }

    @Override
    public boolean isItemView(RejPayBean data, int position) {
        return 1 == data.TYPE;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rejpayitema;
    }

    @Override
    public boolean openClick() {
        // openClick is false for this header, unlike the RejPayItemB and RejPayItemC rows.
        return false;
    }
}
