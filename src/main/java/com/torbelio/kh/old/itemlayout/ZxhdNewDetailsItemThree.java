/*
 * Binds list items whose TYPE is 3 to the footer layout, putting the item's purchase information
 * in one text view and a fixed Chinese heading in the other.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.ui.activity.ZxhdNewDetailsActivity;

public class ZxhdNewDetailsItemThree implements RViewItem<MainUIBean> {


    public ZxhdNewDetailsItemThree(ZxhdNewDetailsActivity activity) {

    }

    @Override
    public int getItemLayout() {
        return R.layout.layoutfooter;
    }

    @Override
    public boolean isItemView(MainUIBean item, int position) {
        return item.TYPE==3;
    }

    @Override
    public void convert(RViewHolder viewHolder, MainUIBean item, int position) {
        TextView tvtv = viewHolder.getView(R.id.tvtv);
        TextView goumaixuzhi = viewHolder.getView(R.id.goumaixuzhi);
        // purchaseInformation is shown as is, while the heading set next is the same for every
        // item.
        tvtv.setText(item.purchaseInformation);
        goumaixuzhi.setText("购买须知");
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
