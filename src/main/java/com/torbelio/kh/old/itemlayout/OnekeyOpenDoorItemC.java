/*
 * Binds the one-key door rows whose TYPE equals OnekeyOpenDoorBean.THREE. Each row shows the lock
 * name and its online state as both an icon and a bracketed label, and these rows accept clicks.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.OnekeyOpenDoorBean;

public class OnekeyOpenDoorItemC  implements RViewItem<OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd> {
    @Override
    public boolean isItemView(OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd data, int position) {
        return data.TYPE== OnekeyOpenDoorBean.THREE;
    }

    @Override
    public void convert(RViewHolder holder, OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd item, int position) {
        ImageView iconStatus = holder.getView(R.id.image_icon);
        TextView tvLableName = holder.getView(R.id.tv_lable_name);
        TextView tvStatus = holder.getView(R.id.tv_status);
        // Both the icon and the label are set in each branch, so a reused holder never keeps the
        // other state's image or text.
        if(item.online){
            iconStatus.setImageResource(R.mipmap.online);
            tvStatus.setText("[在线]");
        }else {
            iconStatus.setImageResource(R.mipmap.offline);
            tvStatus.setText("[离线]");
        }
        tvLableName.setText(item.lockName);
    }

    @Override
    public int getItemLayout() {
        return R.layout.onekeyopendooritemc;
    }

    @Override
    public boolean openClick() {
        return true;
    }

}
