/*
 * Matches the one-key door rows whose TYPE equals OnekeyOpenDoorBean.TWO and shows the
 * onekeyopendooritemb layout as it is. convert binds no data, and openClick returns false.
 */
package com.torbelio.kh.old.itemlayout;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.OnekeyOpenDoorBean;

public class OnekeyOpenDoorItemB  implements RViewItem<OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd> {
    @Override
    public boolean isItemView(OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd data, int position) {
        return data.TYPE== OnekeyOpenDoorBean.TWO;
    }

    /**
     * None of the item's fields are used here.
     */
    @Override
    public void convert(RViewHolder holder, OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd item, int position) {
    }

    @Override
    public int getItemLayout() {
        return R.layout.onekeyopendooritemb;
    }

    @Override
    public boolean openClick() {
        return false;
    }

}
