/*
 * Binds a flow step whose viewType is viewType_1 into a timeline row. convert first sets colors
 * and the icon from focus. It then sets the state text and the visibility of the connecting line
 * from repairStatus, and fills in the time when one is present.
 */
package com.torbelio.kh.business.fixThing.viewHolder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.torbelio.kh.R;
import com.torbelio.kh.business.fixThing.data.model.RepairLogListBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class FixThingFlowViewHolder_1 implements RViewItem<RepairLogListBean> {

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_fix_thing_flow_style_1;
    }

    @Override
    public boolean isItemView(RepairLogListBean info, int position) {
        // Only beans carrying viewType_1 are bound by this holder.
        return info.viewType == RepairLogListBean.viewType_1;
    }

    @Override
    public void convert(RViewHolder holder, RepairLogListBean info, int position) {
        ImageView flow_state_img = holder.getView(R.id.flow_state_img);
        TextView flow_state_des = holder.getView(R.id.flow_state_des);
        TextView flow_state_time = holder.getView(R.id.flow_state_time);
        Group line_group = holder.getView(R.id.line_group);

        // A focused step gets dark text and the flow_2 icon; any other step gets grey text and the
        // flow_1 icon.
        if (info.focus) {//默认选中
            //颜色设置
            flow_state_des.setTextColor(Color.parseColor("#222222"));
            flow_state_time.setTextColor(Color.parseColor("#666666"));
            flow_state_img.setImageResource(R.mipmap.ic_fix_thing_flow_2);
        } else {//设置默认值
            flow_state_des.setTextColor(Color.parseColor("#999999"));
            flow_state_time.setTextColor(Color.parseColor("#999999"));
            flow_state_img.setImageResource(R.mipmap.ic_fix_thing_flow_1);
        }

        //信息内容
        if (info.repairStatus == 1) {//到这里必定是待受理
            line_group.setVisibility(View.GONE);
            flow_state_des.setText("待处理");
        } else if (info.repairStatus == 6) {//到这里必定是已归档的
            line_group.setVisibility(View.VISIBLE);
            flow_state_des.setText("已归档");
        }

        // An empty or null time leaves the time view untouched.
        if (!TextUtils.isEmpty(info.createTime)) {
            flow_state_time.setText(info.createTime);
        }
    }
}
