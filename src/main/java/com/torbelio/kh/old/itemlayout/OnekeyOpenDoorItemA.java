/*
 * Binds the one-key door rows whose TYPE equals OnekeyOpenDoorBean.ONE and puts doorName into the
 * commutity_name text view; openClick returns false for these rows.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.OnekeyOpenDoorBean;

public class OnekeyOpenDoorItemA implements RViewItem<OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd> {
    @Override
    public boolean isItemView(OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd data, int position) {
        // Rows are matched by TYPE alone; position is ignored.
        return data.TYPE== OnekeyOpenDoorBean.ONE;
    }

    @Override
    public void convert(RViewHolder holder, OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd item, int position) {
        TextView tv= holder.getView(R.id.commutity_name);
        tv.setText(item.doorName);
    }


    @Override
    public int getItemLayout() {
        return R.layout.onekeyopendooritema;
    }

    @Override
    public boolean openClick() {
        return false;
    }

}
